// Replacement for Enchant With Mob's entity registry: the enchanter the mod spawns.
package com.baguchan.enchantwithmob.registry;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;

public class ModEntities {
    public static final EntityType<MobEntity> ENCHANTER = new EntityType<>(MobEntity::new);
}
