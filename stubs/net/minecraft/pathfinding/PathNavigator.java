// Stand-in for Minecraft's PathNavigator: it keeps where it was last sent (x, y, z, speed); the mob does not move.
package net.minecraft.pathfinding;

public class PathNavigator {
    public double[] destination;

    /**
     * Stays false once a destination is set; Minecraft returns true again when the path ends.
     */
    public boolean func_75500_f() {
        return destination == null;
    }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        destination = new double[]{x, y, z, speed};
        return true;
    }
}
