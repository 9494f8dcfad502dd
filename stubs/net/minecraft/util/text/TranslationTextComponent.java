// Stand-in for Minecraft's TranslationTextComponent: a text by its key.
package net.minecraft.util.text;

public class TranslationTextComponent {
    public final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }
}
