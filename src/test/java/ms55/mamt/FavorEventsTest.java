/*
 * Drives the favor handlers through FavorChangedEvent and START-phase ticks. It checks what they
 * leave in the player's persistent NBT, in the sendCommandFeedback rule and in the commands the
 * server received. Artemis at level 1 starts a countdown: 10 ticks without the learnt skill, 200
 * with it, and 140 for ares under debug. On the tick after the count runs out, the deity's favor
 * goes to 0 and command feedback comes back on. Zeus changes send only titles, at levels 2 and 4.
 * Each test gets its own player and FavorManager from fresh fields.
 */
package ms55.mamt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import greekfantasy.GreekFantasy;
import greekfantasy.deity.IDeity;
import greekfantasy.deity.favor.FavorLevel;
import greekfantasy.deity.favor.FavorManager;
import greekfantasy.event.FavorChangedEvent;
import ms55.mamt.client.Config;
import ms55.mamt.common.utils.Utils;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.Before;
import org.junit.Test;

public class FavorEventsTest extends ModTest {
    /**
     * An instance field, so each test gets a new manager.
     */
    private final FavorManager favor = new FavorManager();

    /**
     * Runs after the ModTest fields exist, so the player is there to take the capability.
     */
    @Before
    public void attachFavor() {
        player.capabilities.put(GreekFantasy.FAVOR, favor);
    }

    private static IDeity deity(String name) {
        return GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", name)).get();
    }

    /**
     * Goes through FavorLevel.setFavor, which records the old favor and posts a FavorChangedEvent.
     * Each call here is therefore one event for the handlers.
     */
    private void setFavor(String deity, long value) {
        favor.getFavor(deity(deity)).setFavor(player, deity(deity), value, FavorChangedEvent.Source.OTHER);
    }

    /**
     * Writes both keys a learnt skill needs; for artemis they are FavorSkillArtemis = 1 and
     * FavorSkillDeityArtemis = "artemis". A later test shows that the first key alone gives the
     * short countdown.
     */
    private void learnSkill(String deity) {
        nbt.func_74768_a("FavorSkill" + Utils.makeNameUpperCase(deity), 1);
        nbt.func_74778_a("FavorSkillDeity" + Utils.makeNameUpperCase(deity), deity);
    }

    private boolean feedback() {
        return rule(GameRules.field_223611_n);
    }

    @Test
    public void artemisFavorIsResetAfterTheCountdown() {
        setFavor("artemis", 150);
        assertFalse(feedback());
        assertEquals(10, nbt.func_74762_e("favorDelay"));
        assertEquals("artemis", nbt.func_74779_i("deityforparticles"));
        // Ten ticks bring favorDelay from 10 to 0 but leave the favor at 150. The reset comes on
        // the 11th tick.
        tick(player, 10);
        assertEquals(150, favor.getFavor(deity("artemis")).getFavor());
        tick(player, 1);
        assertEquals(0, favor.getFavor(deity("artemis")).getFavor());
        assertTrue(feedback());
        assertFalse(nbt.func_74767_n("favorResetDelay"));
        assertTrue(commands().isEmpty());
    }

    @Test
    public void skillCountdownSendsTitleAndParticles() {
        learnSkill("artemis");
        setFavor("artemis", 150);
        // With the skill, the countdown is 200 and the title goes out at once, before any tick.
        assertEquals(200, nbt.func_74762_e("favorDelay"));
        assertTrue(nbt.func_74767_n("showFavorParticle"));
        assertTrue(commands().get(0).startsWith("/title @p actionbar {\"text\":\"You smell fear\""));
        tick(player, 201);
        // Over the 201 ticks this gives one title and 600 particle commands, six per burst.
        assertEquals(1 + 100 * 6, commands().size());
        assertTrue(commands().get(1).startsWith("/execute at @p run particle minecraft:dust 1 1 1 1 ~ ~3 ~"));
        assertEquals(0, favor.getFavor(deity("artemis")).getFavor());
        assertFalse(nbt.func_74767_n("showFavorParticle"));
    }

    @Test
    public void aresSkillHasItsOwnTitleAndParticlesAndDebugShortensIt() {
        Config.GENERAL.DEBUG.set(true);
        learnSkill("ares");
        setFavor("ares", 100);
        assertEquals(140, nbt.func_74762_e("favorDelay"));
        assertTrue(commands().get(0).contains("\"obfuscated\":true,\"color\":\"red\""));
        tick(player, 1);
        // The particle bursts start on the first tick of the countdown.
        assertTrue(commands().get(1).startsWith("/execute at @p run particle minecraft:dust 0 0 0 1 ~ ~3 ~ 0.15"));
        // 141 ticks in all: the 140 of the countdown plus the reset tick.
        tick(player, 140);
        assertEquals(0, favor.getFavor(deity("ares")).getFavor());
    }

    @Test
    public void zeusShowsTitlesOnlyWhenItsLevelBecomesTwoOrFour() {
        // The levels are 2, 2, 3 and 4. Neither 250 (still level 2) nor 300 (level 3) sends a
        // title, so two commands result.
        setFavor("zeus", 200);
        setFavor("zeus", 250);
        setFavor("zeus", 300);
        setFavor("zeus", 400);
        assertEquals(2, commands().size());
        assertTrue(commands().get(0).contains("Guards will now be neutral to you."));
        assertTrue(commands().get(1).contains("Villagers are now willing to trade with you."));
        assertTrue(feedback());
        assertFalse(nbt.func_74767_n("favorResetDelay"));
        // A rule already off, here for a running countdown, stays off.
        setFavor("artemis", 150);
        setFavor("zeus", 500);
        assertFalse(feedback());
    }

    @Test
    public void deathKeepsTheFavorState() {
        learnSkill("artemis");
        setFavor("artemis", 150);
        tick(player, 50);
        ServerPlayerEntity other = new ServerPlayerEntity(overworld);
        // With wasDeath false, as when returning from the End, nothing is copied. With true, the
        // countdown, skill and particle deity are copied.
        post(new PlayerEvent.Clone(other, player, false));
        assertEquals(0, other.getPersistentData().func_74762_e("favorDelay"));
        ServerPlayerEntity respawned = new ServerPlayerEntity(overworld);
        post(new PlayerEvent.Clone(respawned, player, true));
        CompoundNBT kept = respawned.getPersistentData();
        // 50 of the 200 ticks have passed, so 150 remain.
        assertEquals(150, kept.func_74762_e("favorDelay"));
        assertTrue(kept.func_74767_n("favorResetDelay"));
        assertEquals("artemis", kept.func_74779_i("deityforparticles"));
        assertEquals(1, kept.func_74762_e("FavorSkillArtemis"));
        commands().clear();
        // The skill deity is kept too, so the respawned player still gets the particles.
        tick(respawned, 2);
        // Two ticks give one burst of six particle commands.
        assertEquals(6, commands().size());
    }

    @Test
    public void noCountdownForAnotherDeityOrALevelBelowOne() {
        // Apollo at 500 (level 5) starts nothing, and neither does artemis at 99, which is level
        // 0.
        setFavor("apollo", 500);
        setFavor("artemis", 99);
        assertFalse(nbt.func_74767_n("favorResetDelay"));
        assertTrue(feedback());
    }

    @Test
    public void skillWithoutItsDeityCountsShortAndAChangeDoesNotRestartIt() {
        nbt.func_74768_a("FavorSkillArtemis", 1);
        setFavor("artemis", 150);
        assertEquals(10, nbt.func_74762_e("favorDelay"));
        tick(player, 4);
        // An END-phase tick does not count down, so 10 - 4 leaves 6. Raising artemis to level 3
        // mid-countdown keeps that 6 instead of restarting the count.
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        setFavor("artemis", 300);
        assertEquals(6, nbt.func_74762_e("favorDelay"));
        assertTrue(commands().isEmpty());
    }

    @Test
    public void withoutTheFavorCapabilityFeedbackIsStillTurnedBackOn() {
        // With no capability attached, FavorLevel is used on its own. The countdown still turns
        // feedback back on at its end.
        player.capabilities.clear();
        new FavorLevel().setFavor(player, deity("artemis"), 150, FavorChangedEvent.Source.OTHER);
        assertFalse(feedback());
        tick(player, 11);
        assertTrue(feedback());
        assertFalse(nbt.func_74767_n("favorResetDelay"));
    }
}
