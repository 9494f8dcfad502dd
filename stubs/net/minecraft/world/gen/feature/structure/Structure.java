// Stand-in for Minecraft's Structure: one kind of structure, known by identity.
package net.minecraft.world.gen.feature.structure;

public class Structure<C> {
    public static final Structure<?> field_236374_j_ = new Structure<>();
}
