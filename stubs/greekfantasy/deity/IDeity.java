// Replacement for Greek Fantasy's IDeity: a deity, known by its name.
package greekfantasy.deity;

import net.minecraft.util.ResourceLocation;

public interface IDeity {
    ResourceLocation getName();
}
