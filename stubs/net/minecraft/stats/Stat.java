// Stand-in for Minecraft's Stat: one statistic, known by identity.
package net.minecraft.stats;

public class Stat<T> {
}
