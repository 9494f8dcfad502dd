/*
 * Pairs each structure handled elsewhere with a short group name, drawn from the base game,
 * Valhelsia Structures, Repurposed Structures (looked up by registry key) and Shrines. Several
 * constants share a name, such as "castle", "forgeorhouse" and "shrines", so code matching on
 * getName treats those structures as one group.
 */
package ms55.mamt.common.enums;

import com.stal111.valhelsia_structures.init.ModStructureFeatures;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.registries.ForgeRegistries;

public enum StructuresEnum {
    SWAMP_HUT(Structure.field_236374_j_, "swamphut"),

    CASTLE(ModStructureFeatures.CASTLE.field_236268_b_, "castle"),

    CASTLE_RUIN(ModStructureFeatures.CASTLE_RUIN.field_236268_b_, "castle"),

    DESERT_HOUSE(ModStructureFeatures.DESERT_HOUSE.field_236268_b_, "deserthouse"),

    FORGE(ModStructureFeatures.FORGE.field_236268_b_, "forgeorhouse"),

    PLAYER_HOUSE(ModStructureFeatures.PLAYER_HOUSE.field_236268_b_, "forgeorhouse"),

    /**
     * Unlike the other constants, this one is read from the Forge structure registry by key, once,
     * when the enum class is first loaded, so it holds whatever the registry returns at that
     * moment.
     */
    STONE_IGLOO(ForgeRegistries.STRUCTURE_FEATURES.getValue(new ResourceLocation("repurposed_structures", "igloo_stone")), "stoneigloo"),

    /**
     * Fully qualified because this Shrines class has the same simple name as the imported
     * Valhelsia ModStructureFeatures.
     */
    PLAYER_HOUSE2(com.silverminer.shrines.init.ModStructureFeatures.PLAYER_HOUSE.field_236268_b_, "playerhouse"),

    SMALL_TEMPEL(com.silverminer.shrines.init.ModStructureFeatures.SMALL_TEMPEL.field_236268_b_, "shrines"),

    MINERAL_TEMPLE(com.silverminer.shrines.init.ModStructureFeatures.MINERAL_TEMPLE.field_236268_b_, "shrines"),

    FLOODED_TEMPLE(com.silverminer.shrines.init.ModStructureFeatures.FLOODED_TEMPLE.field_236268_b_, "shrines"),

    HIGH_TEMPEL(com.silverminer.shrines.init.ModStructureFeatures.HIGH_TEMPEL.field_236268_b_, "shrineshightempel");

    private Structure<?> structure;

    private String name;

    StructuresEnum(Structure<?> structure, String name){
        this.structure = structure;
        this.name = name;
    }
    public Structure<?> getStructure() {
        return structure;
    }
    public String getName() {
        return name;
    }
}
