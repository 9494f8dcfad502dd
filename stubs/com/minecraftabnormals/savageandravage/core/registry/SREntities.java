// Replacement for Savage and Ravage's entity registry: the griefer the mod spawns.
package com.minecraftabnormals.savageandravage.core.registry;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraftforge.fml.RegistryObject;

public class SREntities {
    public static final RegistryObject<EntityType<MobEntity>> GRIEFER = new RegistryObject<>(new EntityType<>(MobEntity::new));
}
