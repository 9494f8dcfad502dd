// Stand-in for Minecraft's MobEntity, with the LivingEntity members the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class MobEntity extends Entity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final Map<Effect, EffectInstance> effects = new HashMap<>();
    public Entity attackTarget;
    public Entity revengeTarget;
    private final PathNavigator navigator = new PathNavigator();

    public MobEntity(World world) {
        super(world);
    }

    /**
     * Replaces any effect of the same kind; Minecraft merges the two and may refuse the effect.
     */
    public void func_195064_c(EffectInstance effect) {
        effects.put(effect.effect, effect);
    }

    public void func_195063_d(Effect effect) {
        effects.remove(effect);
    }

    public Entity func_70643_av() {
        return revengeTarget;
    }

    public Entity func_70638_az() {
        return attackTarget;
    }

    public PathNavigator func_70661_as() {
        return navigator;
    }
}
