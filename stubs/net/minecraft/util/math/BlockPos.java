// Stand-in for Minecraft's BlockPos and BlockPos.Mutable: three block coordinates.
package net.minecraft.util.math;

/**
 * No equals or hashCode, so equal coordinates are not equal positions here, though Minecraft
 * compares them.
 */
public class BlockPos {
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public Mutable func_239590_i_() {
        return new Mutable(x, y, z);
    }

    public static class Mutable extends BlockPos {
        public Mutable(int x, int y, int z) {
            super(x, y, z);
        }

        public Mutable func_223471_o(int x) {
            this.x = x;
            return this;
        }

        public Mutable func_223472_q(int z) {
            this.z = z;
            return this;
        }
    }
}
