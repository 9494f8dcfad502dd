// Stand-in for Minecraft's Entity, with Forge's persistent data and capabilities.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
    public World field_70170_p;
    public double x;
    public double y;
    public double z;
    public final Map<Capability<?>, Object> capabilities = new HashMap<>();
    private final CompoundNBT persistentData = new CompoundNBT();

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public MinecraftServer func_184102_h() {
        return field_70170_p.func_73046_m();
    }

    /**
     * Always permission level 0; Minecraft uses the entity's own level, which is higher for an
     * operator player.
     */
    public CommandSource func_195051_bN() {
        return new CommandSource(0);
    }

    public CompoundNBT getPersistentData() {
        return persistentData;
    }

    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        return new LazyOptional<>((T) capabilities.get(capability));
    }
}
