// Stand-in for Minecraft's GoalSelector: each tick it stops, starts and ticks its goals; priorities are kept apart from that.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    public final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void func_75776_a(int priority, Goal goal) {
        goals.add(goal);
    }

    public void tick() {
        for (Goal goal : goals) {
            if (running.contains(goal) ? !goal.func_75253_b() : !goal.func_75250_a()) {
                running.remove(goal);
            } else {
                if (running.add(goal)) goal.func_75249_e();
                goal.func_75246_d();
            }
        }
    }
}
