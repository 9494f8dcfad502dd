// Replacement for Greek Fantasy's main class: its deity registry (PROXY.DEITY) and its FAVOR capability.
package greekfantasy;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import greekfantasy.deity.Deity;
import greekfantasy.deity.IDeity;
import greekfantasy.deity.favor.FavorManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;

public class GreekFantasy {
    public static final Proxy PROXY = new Proxy();
    public static final Capability<FavorManager> FAVOR = new Capability<>();

    public static class Proxy {
        public final Deities DEITY = new Deities();
    }

    public static class Deities {
        private final Map<ResourceLocation, IDeity> deities = new HashMap<>();

        /**
         * Thirteen deities are fixed in code here, whereas Greek Fantasy loads its deities from
         * data files.
         */
        Deities() {
            for (String name : new String[]{"aphrodite", "apollo", "ares", "artemis", "athena", "demeter", "dionysus", "hades", "hephaestus", "hera", "hermes", "poseidon", "zeus"}) {
                ResourceLocation id = new ResourceLocation("greekfantasy", name);
                deities.put(id, new Deity(id));
            }
        }

        public Optional<IDeity> get(ResourceLocation id) {
            return Optional.ofNullable(deities.get(id));
        }
    }
}
