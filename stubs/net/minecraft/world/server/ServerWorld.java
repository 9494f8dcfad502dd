// Stand-in for Minecraft's ServerWorld: flat at the surface height it is given; spawned entities join its list.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;

public class ServerWorld extends World {
    public final List<Entity> entities = new ArrayList<>();
    private final int surface;

    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, Biome biome, int surface) {
        super(server, dimension, biome);
        this.surface = surface;
    }

    /**
     * Ignores type and position, unlike Minecraft's per-column heightmap.
     */
    public int func_201676_a(Heightmap.Type type, int x, int z) {
        return surface;
    }
}
