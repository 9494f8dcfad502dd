// Stand-in for Minecraft's CommandSource: who runs a command, with a permission level.
package net.minecraft.command;

public class CommandSource {
    public final int permissionLevel;

    public CommandSource(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    public CommandSource func_197033_a(int level) {
        return new CommandSource(level);
    }
}
