// Stand-in for Minecraft's Effect: one kind of potion effect, known by identity.
package net.minecraft.potion;

public class Effect {
}
