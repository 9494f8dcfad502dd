// Stand-in for Minecraft's Block: one kind of block, known by identity.
package net.minecraft.block;

public class Block {
}
