// Replacement for Greek Fantasy's favor capability: a player's favor with each deity.
package greekfantasy.deity.favor;

import java.util.HashMap;
import java.util.Map;

import greekfantasy.deity.IDeity;

public class FavorManager {
    public boolean enabled = true;
    private final Map<IDeity, FavorLevel> favor = new HashMap<>();

    public boolean isEnabled() {
        return enabled;
    }

    public FavorLevel getFavor(IDeity deity) {
        return favor.computeIfAbsent(deity, d -> new FavorLevel());
    }
}
