// Stand-in for Forge's Capability: a key to what an entity may carry.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
