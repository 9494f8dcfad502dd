// Stand-in for Minecraft's Item: one kind of item, known by identity.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public class Item implements IItemProvider {
}
