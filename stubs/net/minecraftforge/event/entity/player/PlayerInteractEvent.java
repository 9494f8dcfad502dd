// Stand-in for Forge's PlayerInteractEvent and its RightClickItem.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class PlayerInteractEvent extends PlayerEvent {
    public PlayerInteractEvent(PlayerEntity player) {
        super(player);
    }

    public static class RightClickItem extends PlayerInteractEvent {
        private final ItemStack stack;

        public RightClickItem(PlayerEntity player, ItemStack stack) {
            super(player);
            this.stack = stack;
        }

        /**
         * Returns the stack given; Forge reads the player's item in hand.
         */
        public ItemStack getItemStack() {
            return stack;
        }
    }
}
