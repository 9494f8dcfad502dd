// Stand-in for Minecraft's CooldownTracker: per item, the tick a cooldown started and the tick it ends.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int ticks;

    public void tick() {
        ticks++;
        cooldowns.values().removeIf(cooldown -> cooldown[1] <= ticks);
    }

    public void func_185145_a(Item item, int ticks) {
        cooldowns.put(item, new int[]{this.ticks, this.ticks + ticks});
    }

    public boolean func_185141_a(Item item) {
        return func_185143_a(item, 0.0f) > 0.0f;
    }

    public float func_185143_a(Item item, float partialTicks) {
        int[] cooldown = cooldowns.get(item);
        // Not capped at 1, unlike Minecraft, which clamps to 0 to 1; a negative partialTicks can
        // push it above.
        return cooldown == null ? 0.0f : Math.max(0.0f, (cooldown[1] - ticks - partialTicks) / (cooldown[1] - cooldown[0]));
    }
}
