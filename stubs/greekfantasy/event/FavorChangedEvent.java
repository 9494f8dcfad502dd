// Replacement for Greek Fantasy's FavorChangedEvent: a player's favor with a deity changed.
package greekfantasy.event;

import greekfantasy.deity.IDeity;
import greekfantasy.deity.favor.FavorLevel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class FavorChangedEvent extends Event {
    private final PlayerEntity player;
    private final IDeity deity;
    private final long oldFavor;
    private final long newFavor;

    public FavorChangedEvent(PlayerEntity player, IDeity deity, long oldFavor, long newFavor) {
        this.player = player;
        this.deity = deity;
        this.oldFavor = oldFavor;
        this.newFavor = newFavor;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public IDeity getDeity() {
        return deity;
    }

    public long getNewFavor() {
        return newFavor;
    }

    public boolean isLevelChange() {
        return FavorLevel.calculateLevel(oldFavor) != FavorLevel.calculateLevel(newFavor);
    }

    public enum Source {
        OTHER
    }
}
