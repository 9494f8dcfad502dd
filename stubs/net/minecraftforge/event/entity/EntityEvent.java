// Stand-in for Forge's EntityEvent and its EnteringChunk.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    private final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public static class EnteringChunk extends EntityEvent {
        /**
         * No chunk coordinates; Forge's carries the old and new ones.
         */
        public EnteringChunk(Entity entity) {
            super(entity);
        }
    }
}
