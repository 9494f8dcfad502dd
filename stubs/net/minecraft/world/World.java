// Stand-in for Minecraft's World; a plain World is the client's, a ServerWorld the server's.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;

public class World {
    private final MinecraftServer server;
    private final RegistryKey<World> dimension;
    public Biome biome;

    public World(MinecraftServer server, RegistryKey<World> dimension, Biome biome) {
        this.server = server;
        this.dimension = dimension;
        this.biome = biome;
    }

    public GameRules func_82736_K() {
        return server.gameRules;
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    public boolean func_201670_d() {
        return !(this instanceof ServerWorld);
    }

    /**
     * Same biome at every position; Minecraft looks it up from the chunk at pos.
     */
    public Biome func_226691_t_(BlockPos pos) {
        return biome;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }
}
