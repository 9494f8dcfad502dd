// Stand-in for Minecraft's EntityType: makes its entity and spawns it into a world.
package net.minecraft.entity;

import java.util.function.Function;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class EntityType<T extends Entity> {
    public static final EntityType<MobEntity> field_200758_ax = new EntityType<>(MobEntity::new);
    public static final EntityType<MobEntity> field_220350_aJ = new EntityType<>(MobEntity::new);
    private final Function<World, T> factory;

    public EntityType(Function<World, T> factory) {
        this.factory = factory;
    }

    /**
     * Puts the entity on the block's corner and ignores the tag, name, player, reason and both
     * flags; Minecraft centres it and applies them.
     */
    public T func_220342_a(ServerWorld world, CompoundNBT nbt, TranslationTextComponent name, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToBlock, boolean offset) {
        T entity = factory.apply(world);
        entity.x = pos.func_177958_n();
        entity.y = pos.func_177956_o();
        entity.z = pos.func_177952_p();
        world.entities.add(entity);
        return entity;
    }
}
