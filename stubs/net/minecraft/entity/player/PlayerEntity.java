// Stand-in for Minecraft's PlayerEntity: an entity with an inventory and item cooldowns.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.util.CooldownTracker;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public PlayerEntity(World world) {
        super(world);
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }
}
