// Replacement for Dungeons Mobs' entity registry: the mobs the mod spawns.
package com.infamous.dungeons_mobs.mod;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraftforge.fml.RegistryObject;

/**
 * Each entity type here builds a plain MobEntity, while dungeons_mobs gives each its own mob
 * class.
 */
public class ModEntityTypes {
    public static final RegistryObject<EntityType<MobEntity>> ARMORED_VINDICATOR = new RegistryObject<>(new EntityType<>(MobEntity::new));
    public static final RegistryObject<EntityType<MobEntity>> ARMORED_PILLAGER = new RegistryObject<>(new EntityType<>(MobEntity::new));
    public static final RegistryObject<EntityType<MobEntity>> WHISPERER = new RegistryObject<>(new EntityType<>(MobEntity::new));
    public static final RegistryObject<EntityType<MobEntity>> REDSTONE_GOLEM = new RegistryObject<>(new EntityType<>(MobEntity::new));
    public static final RegistryObject<EntityType<MobEntity>> ICEOLOGER = new RegistryObject<>(new EntityType<>(MobEntity::new));
    public static final RegistryObject<EntityType<MobEntity>> GEOMANCER = new RegistryObject<>(new EntityType<>(MobEntity::new));
    public static final RegistryObject<EntityType<MobEntity>> WINDCALLER = new RegistryObject<>(new EntityType<>(MobEntity::new));
    public static final RegistryObject<EntityType<MobEntity>> VINDICATOR_CHEF = new RegistryObject<>(new EntityType<>(MobEntity::new));
    public static final RegistryObject<EntityType<MobEntity>> SQUALL_GOLEM = new RegistryObject<>(new EntityType<>(MobEntity::new));
}
