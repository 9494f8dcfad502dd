// Replacement for Shrines' structure features that the mod names.
package com.silverminer.shrines.init;

import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;

public class ModStructureFeatures {
    public static final StructureFeature PLAYER_HOUSE = new StructureFeature(new Structure<>());
    public static final StructureFeature SMALL_TEMPEL = new StructureFeature(new Structure<>());
    public static final StructureFeature MINERAL_TEMPLE = new StructureFeature(new Structure<>());
    public static final StructureFeature FLOODED_TEMPLE = new StructureFeature(new Structure<>());
    public static final StructureFeature HIGH_TEMPEL = new StructureFeature(new Structure<>());
}
