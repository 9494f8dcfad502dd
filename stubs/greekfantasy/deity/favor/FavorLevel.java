// Replacement for Greek Fantasy's FavorLevel: favor with one deity; each 100 favor is a level, from -10 to 10.
package greekfantasy.deity.favor;

import greekfantasy.deity.IDeity;
import greekfantasy.event.FavorChangedEvent;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;

public class FavorLevel {
    private long favor;

    public static int calculateLevel(long favor) {
        return (int) Math.max(-10, Math.min(10, favor / 100));
    }

    public long getFavor() {
        return favor;
    }

    public void setFavor(PlayerEntity player, IDeity deity, long favor, FavorChangedEvent.Source source) {
        long oldFavor = this.favor;
        this.favor = favor;
        MinecraftForge.EVENT_BUS.post(new FavorChangedEvent(player, deity, oldFavor, favor));
    }
}
