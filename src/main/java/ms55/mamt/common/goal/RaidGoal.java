/*
 * Makes a mob walk toward one fixed player until the mob gets a target of its own, its path
 * finishes, or the goal has ticked 400 times. tick spends that time budget and reissues a path
 * every tenth tick.
 */
package ms55.mamt.common.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathNavigator;

public class RaidGoal extends Goal {
    protected final MobEntity mob;
    protected final PlayerEntity target;
    protected final double speedModifier;
    private final PathNavigator navigation;
    protected int ticksToRecalculatePath;
    /**
     * Lowered only in tick and never reset, so once it is spent this goal instance cannot start
     * again.
     */
    private int maxTime = 400;

    public RaidGoal(MobEntity mob, PlayerEntity target, double speedModifier) {
        this.mob = mob;
        this.navigation = mob.func_70661_as();
        this.target = target;
        this.speedModifier = speedModifier;
        this.ticksToRecalculatePath = 0;
    }

    @Override
    public boolean func_75250_a() {
        return !hasAnyTarget() && maxTime > 0;
    }

    @Override
    public boolean func_75253_b() {
        return !navigation.func_75500_f() && !hasAnyTarget() && maxTime > 0;
    }

    @Override
    public void func_75249_e() {
        ticksToRecalculatePath = 0;
    }

    @Override
    public void func_75246_d() {
        maxTime--;
        // Starting from 0, the first tick paths at once. After that, nine ticks return early and
        // the tenth recomputes.
        if (--ticksToRecalculatePath > 0) return;
        ticksToRecalculatePath = 10;
        // Measures horizontal distance only. Within 5.6 blocks no new path is issued, but the
        // current one keeps running.
        if (Math.sqrt(
                Math.pow(mob.func_226277_ct_() - target.func_226277_ct_(), 2) + Math.pow(mob.func_226281_cx_() - target.func_226281_cx_(), 2)) < 5.6)
            return;
        navigation.func_75492_a(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), speedModifier);
    }

    protected boolean hasAnyTarget() {
        return mob.func_70638_az() != null || mob.func_70643_av() != null;
    }
}
