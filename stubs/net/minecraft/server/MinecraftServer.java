// Stand-in for Minecraft's server: the game rules all its worlds share and its command manager.
package net.minecraft.server;

import net.minecraft.command.Commands;
import net.minecraft.world.GameRules;

public class MinecraftServer {
    public final GameRules gameRules = new GameRules();
    private final Commands commands = new Commands();

    public Commands func_195571_aL() {
        return commands;
    }
}
