// Replacement for the Knights mod's heavyknight entity: its entity type.
package net.mcreator.knights.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;

public class HeavyknightEntity {
    public static final EntityType<MobEntity> entity = new EntityType<>(MobEntity::new);
}
