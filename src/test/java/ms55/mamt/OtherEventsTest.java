/*
 * Checks the handlers for modded blocks, items and dimensions. Breaking the iceandfire ghost chest
 * spawns a ghost on its spot, and right-clicking back_pergamine puts it on a 6000-tick cooldown.
 * The natural regeneration rule is set on each dimension change or respawn: on in the overworld,
 * off in the nether, the End and twilight_forest. A respawn also carries the remaining pergamine
 * cooldown over to the new player.
 */
package ms55.mamt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.Test;

public class OtherEventsTest extends ModTest {
    private static final Block GHOST_CHEST = new Block();
    private static final Item PERGAMINE = new Item();

    static {
        // Registered once, before any test, under the ids the ghost-chest and pergamine checks
        // match, and so the ghost type exists to be spawned.
        ForgeRegistries.BLOCKS.register(new ResourceLocation("iceandfire", "ghost_chest"), GHOST_CHEST);
        ForgeRegistries.ENTITIES.register(new ResourceLocation("iceandfire", "ghost"), new EntityType<>(MobEntity::new));
        ForgeRegistries.ITEMS.register(new ResourceLocation("dungeonsmod", "back_pergamine"), PERGAMINE);
    }

    /**
     * Proves the cooldown lasts exactly the given number of ticks: still on after ticks - 1, off
     * after one more. For 6000, that means on after 5999 and off after 6000.
     */
    private static void assertCooldownLasts(CooldownTracker tracker, int ticks) {
        for (int i = 1; i < ticks; i++) tracker.tick();
        assertTrue(tracker.func_185141_a(PERGAMINE));
        tracker.tick();
        assertFalse(tracker.func_185141_a(PERGAMINE));
    }

    private boolean naturalRegeneration() {
        return rule(GameRules.field_223606_i);
    }

    @Test
    public void breakingAGhostChestSpawnsAGhostThere() {
        // An ordinary block breaks with no spawn.
        post(new BlockEvent.BreakEvent(overworld, new BlockPos(3, 64, 5), new BlockState(new Block())));
        assertTrue(overworld.entities.isEmpty());
        post(new BlockEvent.BreakEvent(overworld, new BlockPos(3, 64, 5), new BlockState(GHOST_CHEST)));
        assertEquals(1, overworld.entities.size());
        Entity ghost = overworld.entities.get(0);
        // The ghost stands exactly at the broken block's coordinates, with no centring offset.
        assertEquals(3.0, ghost.x, 0);
        assertEquals(64.0, ghost.y, 0);
        assertEquals(5.0, ghost.z, 0);
    }

    @Test
    public void usingThePergaminePutsItOnCooldown() {
        Item other = new Item();
        // An empty stack and an unrelated item must pass without error and without any cooldown.
        post(new PlayerInteractEvent.RightClickItem(player, new ItemStack((IItemProvider) null)));
        post(new PlayerInteractEvent.RightClickItem(player, new ItemStack(other)));
        assertFalse(player.func_184811_cZ().func_185141_a(other));
        assertFalse(player.func_184811_cZ().func_185141_a(PERGAMINE));
        post(new PlayerInteractEvent.RightClickItem(player, new ItemStack(PERGAMINE)));
        assertCooldownLasts(player.func_184811_cZ(), 6000);
    }

    @Test
    public void changingDimensionSetsNaturalRegeneration() {
        post(new PlayerEvent.PlayerChangedDimensionEvent(player, world("the_nether").func_234923_W_()));
        assertFalse(naturalRegeneration());
        // Of the four dimensions tried, only the overworld turns the rule back on.
        post(new PlayerEvent.PlayerChangedDimensionEvent(player, overworld.func_234923_W_()));
        assertTrue(naturalRegeneration());
        post(new PlayerEvent.PlayerChangedDimensionEvent(player, world("the_end").func_234923_W_()));
        assertFalse(naturalRegeneration());
        post(new PlayerEvent.PlayerChangedDimensionEvent(player, new RegistryKey<>(new ResourceLocation("twilightforest", "twilight_forest"))));
        assertFalse(naturalRegeneration());
    }

    @Test
    public void respawnSetsNaturalRegenerationAndKeepsThePergamineCooldown() {
        player.field_71071_by.items.add(new ItemStack(PERGAMINE));
        // The old player has a 6000-tick cooldown and 3000 ticks pass, so 3000 remain to carry
        // over.
        player.func_184811_cZ().func_185145_a(PERGAMINE, 6000);
        for (int i = 0; i < 3000; i++) player.func_184811_cZ().tick();
        ServerPlayerEntity respawned = new ServerPlayerEntity(world("the_nether"));
        post(new PlayerEvent.Clone(respawned, player, true));
        assertFalse(naturalRegeneration());
        // The respawned player gets exactly the remaining 3000 ticks, not a fresh 6000.
        assertCooldownLasts(respawned.func_184811_cZ(), 3000);
        post(new PlayerEvent.Clone(new ServerPlayerEntity(overworld), respawned, true));
        assertTrue(naturalRegeneration());
    }
}
