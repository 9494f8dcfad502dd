// Stand-in for Forge's PlayerEvent, its Clone and its PlayerChangedDimensionEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * Forge's PlayerEvent extends LivingEvent; this one skips it.
 */
public class PlayerEvent extends EntityEvent {
    public PlayerEvent(PlayerEntity player) {
        super(player);
    }

    public PlayerEntity getPlayer() {
        return (PlayerEntity) getEntity();
    }

    public static class Clone extends PlayerEvent {
        private final PlayerEntity original;
        private final boolean wasDeath;

        public Clone(PlayerEntity player, PlayerEntity original, boolean wasDeath) {
            super(player);
            this.original = original;
            this.wasDeath = wasDeath;
        }

        public PlayerEntity getOriginal() {
            return original;
        }

        public boolean isWasDeath() {
            return wasDeath;
        }
    }

    /**
     * No getFrom; Forge's event also gives the dimension the player left.
     */
    public static class PlayerChangedDimensionEvent extends PlayerEvent {
        private final RegistryKey<World> to;

        public PlayerChangedDimensionEvent(PlayerEntity player, RegistryKey<World> to) {
            super(player);
            this.to = to;
        }

        public RegistryKey<World> getTo() {
            return to;
        }
    }
}
