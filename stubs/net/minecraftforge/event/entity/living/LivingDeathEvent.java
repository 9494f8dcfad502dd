// Stand-in for Forge's LivingDeathEvent: an entity died.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingDeathEvent extends EntityEvent {
    public LivingDeathEvent(Entity entity) {
        super(entity);
    }
}
