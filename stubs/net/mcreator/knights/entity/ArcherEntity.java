// Replacement for the Knights mod's archer entity: its entity type.
package net.mcreator.knights.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;

public class ArcherEntity {
    public static final EntityType<MobEntity> entity = new EntityType<>(MobEntity::new);
}
