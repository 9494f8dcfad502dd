// Replacement for the Knights mod's knight entity: its entity type.
package net.mcreator.knights.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;

public class KnightEntity {
    public static final EntityType<MobEntity> entity = new EntityType<>(MobEntity::new);
}
