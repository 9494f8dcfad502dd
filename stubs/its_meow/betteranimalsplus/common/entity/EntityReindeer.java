// Replacement for Better Animals Plus' reindeer: a mob.
package its_meow.betteranimalsplus.common.entity;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class EntityReindeer extends MobEntity {
    public EntityReindeer(World world) {
        super(world);
    }
}
