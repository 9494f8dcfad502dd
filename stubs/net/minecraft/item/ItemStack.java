// Stand-in for Minecraft's ItemStack: a stack of one item, empty when it holds none.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public class ItemStack {
    private final Item item;

    public ItemStack(IItemProvider item) {
        this.item = (Item) item;
    }

    /**
     * Only a null item is empty here; Minecraft also counts air and a zero count.
     */
    public boolean func_190926_b() {
        return item == null;
    }

    public Item func_77973_b() {
        return item;
    }

    public static boolean func_179545_c(ItemStack stackA, ItemStack stackB) {
        return stackA.item == stackB.item;
    }
}
