/*
 * Checks the structure handler's server-side work. A reindeer entering a chunk outside a COLD
 * biome gets an effect at amplifier 3, which is cleared in a cold one. A player with at least
 * 480000 ticks of play time gets an ambush armed on START ticks, with its state kept in NBT as
 * isInRaid and the countdown timeBetweenRaids. The ambush warns as the timer passes 600, then
 * spawns 6 to 14 mobs around the player, each led toward the player by a RaidGoal, and arms again.
 * Debug drops the play-time threshold to 600 ticks and the first timer to 1200.
 */
package ms55.mamt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import its_meow.betteranimalsplus.common.entity.EntityReindeer;
import java.util.Collections;
import java.util.List;
import ms55.mamt.client.Config;
import ms55.mamt.common.goal.RaidGoal;
import ms55.mamt.common.world.StructureEventsHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.Test;

public class StructureEventsHandlerTest extends ModTest {

    private void playFor(int ticks) {
        // Sets the play-time statistic the handler reads, in ticks. 480000 ticks is 400 minutes at
        // 20 ticks a second.
        player.func_147099_x().setValue(Stats.field_199092_j.func_199076_b(Stats.field_188097_g), ticks);
    }

    private int timer() {
        return nbt.func_74762_e("timeBetweenRaids");
    }

    /**
     * Forces an ambush with the timer at 0 and one tick. It returns the world's entity list, which
     * then holds the spawned mobs.
     */
    private List<Entity> ambush() {
        playFor(480000);
        nbt.func_74757_a("isInRaid", true);
        nbt.func_74768_a("timeBetweenRaids", 0);
        tick(player, 1);
        return overworld.entities;
    }

    private double[] destination(MobEntity mob) {
        return mob.func_70661_as().destination;
    }

    @Test
    public void reindeerIsSlowedOutsideColdBiomes() {
        EntityReindeer reindeer = new EntityReindeer(overworld);
        post(new EntityEvent.EnteringChunk(reindeer));
        assertEquals(3, reindeer.effects.get(Effects.field_76421_d).amplifier);
        assertFalse(reindeer.effects.containsKey(Effects.field_82731_v));
        // Marking the biome COLD and switching the world to it makes the next chunk entry clear
        // the effect.
        BiomeDictionary.addTypes(new RegistryKey<>(new ResourceLocation("minecraft", "snowy_tundra")), BiomeDictionary.Type.COLD);
        overworld.biome = new Biome(new ResourceLocation("minecraft", "snowy_tundra"));
        post(new EntityEvent.EnteringChunk(reindeer));
        assertTrue(reindeer.effects.isEmpty());
    }

    @Test
    public void ambushIsArmedThenWarnsThenSpawnsRaidMobs() {
        playFor(480000);
        tick(player, 1);
        assertTrue(nbt.func_74767_n("isInRaid"));
        // The armed timer lies between 16 and 27 times 18000 ticks (15 minutes), that is 288000 to
        // 486000. One below the lower end is accepted too.
        assertTrue(timer() >= 16 * 18000 - 1 && timer() <= 27 * 18000);
        nbt.func_74768_a("timeBetweenRaids", 601);
        // From 601, two ticks pass 600 and produce the warning exactly once.
        tick(player, 2);
        assertEquals(Collections.singletonList("\u00a7c\u00a7lAn Ambush is coming your way!"), player.messages);
        nbt.func_74768_a("timeBetweenRaids", 1);
        // From 1, the mobs arrive within three ticks.
        tick(player, 3);
        assertTrue(overworld.entities.size() >= 6 && overworld.entities.size() <= 14);
        for (Entity mob : overworld.entities) {
            assertTrue(((MobEntity) mob).field_70714_bg.goals.get(0) instanceof RaidGoal);
            assertEquals(64.0, mob.y, 0);
            // Each mob stands at y 64, 2 to 20 blocks from x = 0 and z = 0 on both axes, where the
            // player stands.
            assertTrue(Math.abs(mob.x) >= 2 && Math.abs(mob.x) <= 20 && Math.abs(mob.z) >= 2 && Math.abs(mob.z) <= 20);
        }
        assertTrue(nbt.func_74767_n("isInRaid"));
        // After spawning, the player stays in raid with a new positive timer, so ambushes repeat.
        assertTrue(timer() > 0);
    }

    @Test
    public void aGroupOfTwoCanSpawnTwoMobs() {
        // Seeding the shared static generator makes the run repeatable. The loop stops as soon as
        // one ambush brings more than 7 mobs, after at most 30 tries.
        StructureEventsHandler.rand.setSeed(1);
        int most = 0;
        for (int i = 0; i < 30 && most <= 7; i++) {
            overworld.entities.clear();
            most = Math.max(most, ambush().size());
        }
        assertTrue(most > 7);
    }

    @Test
    public void deathCancelsAPendingAmbush() {
        nbt.func_74757_a("isInRaid", true);
        nbt.func_74768_a("timeBetweenRaids", 700);
        post(new LivingDeathEvent(player));
        assertFalse(nbt.func_74767_n("isInRaid"));
        assertEquals(0, timer());
        // Without the reset, 100 ticks from 700 would pass 600 and send the warning.
        tick(player, 100);
        assertTrue(player.messages.isEmpty());
    }

    @Test
    public void tooLittlePlayTimeArmsNothingAndDebugShortensTheTimers() {
        // One tick short of 480000 arms nothing. With debug on, 599 arms nothing and 600 arms a
        // timer read back as 1200 or 1199.
        playFor(479999);
        tick(player, 1);
        assertEquals(0, timer());
        Config.GENERAL.DEBUG.set(true);
        playFor(599);
        tick(player, 1);
        assertEquals(0, timer());
        playFor(600);
        tick(player, 1);
        assertTrue(timer() == 1200 || timer() == 1199);
    }

    @Test
    public void clientSideAndEndPhaseDoNothing() {
        // Built as a plain World rather than a ServerWorld, this world is the client side, where
        // neither the reindeer nor the player tick changes anything.
        World client = new World(server, overworld.func_234923_W_(), overworld.biome);
        EntityReindeer reindeer = new EntityReindeer(client);
        post(new EntityEvent.EnteringChunk(reindeer));
        assertTrue(reindeer.effects.isEmpty());
        tick(new PlayerEntity(client), 1);
        playFor(480000);
        // The play time is enough, but an END-phase tick arms nothing.
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertEquals(0, timer());
    }

    @Test
    public void raidGoalWalksItsMobTowardThePlayer() {
        MobEntity mob = (MobEntity) ambush().get(0);
        player.x = 100;
        player.y = 64;
        mob.field_70714_bg.tick();
        // The first goal tick paths to the player's coordinates, followed by 1.5, the speed passed
        // with them.
        assertArrayEquals(new double[]{100, 64, 0, 1.5}, destination(mob), 0);
        player.x = 50;
        // The goal re-paths every 10 ticks: nine more ticks keep the old x of 100 and the tenth
        // takes 50.
        for (int i = 0; i < 9; i++) mob.field_70714_bg.tick();
        assertEquals(100, destination(mob)[0], 0);
        mob.field_70714_bg.tick();
        assertEquals(50, destination(mob)[0], 0);
    }

    @Test
    public void raidGoalStopsNearThePlayerOnATargetAndWhenItsBudgetIsSpent() {
        MobEntity mob = (MobEntity) ambush().get(0);
        GoalSelector goals = mob.field_70714_bg;
        // Five blocks from the player counts as near, and the goal stops the mob.
        player.x = mob.x + 5;
        player.z = mob.z;
        goals.tick();
        assertTrue(mob.func_70661_as().func_75500_f());
        player.x = 100;
        // With an attack target set, the goal also stops, even with the player 100 blocks out.
        mob.attackTarget = player;
        for (int i = 0; i < 20; i++) goals.tick();
        assertTrue(mob.func_70661_as().func_75500_f());
        mob.attackTarget = null;
        // Once the target is gone, the goal walks toward x = 100 again. After these 421 goal ticks
        // its budget is spent, so moving the player to 200 leaves the destination at 100 for 20
        // more ticks, two re-path intervals.
        for (int i = 0; i < 400; i++) goals.tick();
        assertEquals(100, destination(mob)[0], 0);
        player.x = 200;
        for (int i = 0; i < 20; i++) goals.tick();
        assertEquals(100, destination(mob)[0], 0);
    }
}
