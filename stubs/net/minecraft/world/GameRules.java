// Stand-in for Minecraft's GameRules: the two boolean rules the mod reads and sets, both true by default.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final RuleKey<BooleanValue> field_223611_n = new RuleKey<>();
    public static final RuleKey<BooleanValue> field_223606_i = new RuleKey<>();
    private final Map<RuleKey<BooleanValue>, BooleanValue> rules = new HashMap<>();

    public BooleanValue func_223585_a(RuleKey<BooleanValue> key) {
        // Any key's value starts true; Minecraft gives each rule its own registered default.
        return rules.computeIfAbsent(key, k -> new BooleanValue());
    }

    public boolean func_223586_b(RuleKey<BooleanValue> key) {
        return func_223585_a(key).value;
    }

    public static class RuleKey<T> {
    }

    public static class BooleanValue {
        private boolean value = true;

        public void func_223570_a(boolean value, MinecraftServer server) {
            this.value = value;
        }
    }
}
