// Stand-in for Minecraft's PlayerInventory: a list of stacks.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final List<ItemStack> items = new ArrayList<>();

    /**
     * Searches one list; Minecraft also searches the armour and offhand slots.
     */
    public boolean func_70431_c(ItemStack stack) {
        return items.stream().anyMatch(held -> !held.func_190926_b() && ItemStack.func_179545_c(held, stack));
    }
}
