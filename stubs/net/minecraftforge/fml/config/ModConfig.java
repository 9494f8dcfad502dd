// Stand-in for Forge's ModConfig: the config type the mod registers.
package net.minecraftforge.fml.config;

public class ModConfig {
    /**
     * Forge also has CLIENT and SERVER types.
     */
    public enum Type {
        COMMON
    }
}
