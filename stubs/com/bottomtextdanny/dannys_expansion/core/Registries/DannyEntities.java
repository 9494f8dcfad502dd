// Replacement for Danny's Expansion's entity registry: the mobs the mod spawns.
package com.bottomtextdanny.dannys_expansion.core.Registries;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraftforge.fml.RegistryObject;

public class DannyEntities {
    public static final RegistryObject<EntityType<MobEntity>> POSSESSED_ARMOR = new RegistryObject<>(new EntityType<>(MobEntity::new));
    public static final RegistryObject<EntityType<MobEntity>> GHOUL = new RegistryObject<>(new EntityType<>(MobEntity::new));
}
