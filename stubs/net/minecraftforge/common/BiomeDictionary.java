// Stand-in for Forge's BiomeDictionary: the biomes given each type.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    private static final Map<Type, Set<RegistryKey<Biome>>> biomes = new EnumMap<>(Type.class);

    public enum Type {
        COLD
    }

    public static void addTypes(RegistryKey<Biome> biome, Type... types) {
        for (Type type : types) {
            biomes.computeIfAbsent(type, t -> new HashSet<>()).add(biome);
        }
    }

    /**
     * Returns the stored, writable set; Forge returns a read-only view.
     */
    public static Set<RegistryKey<Biome>> getBiomes(Type type) {
        return biomes.getOrDefault(type, Collections.emptySet());
    }
}
