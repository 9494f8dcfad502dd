/*
 * Gives tests helpers to post events, tick a player, make further dimensions on the same server,
 * and read game rules and the commands the server received.
 */
package ms55.mamt;

import java.util.List;

import ms55.mamt.client.Config;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.After;

/**
 * Constructs the mod once, as Forge does, and gives each test a fresh server, overworld and player.
 */
public abstract class ModTest {
    static {
        // A static initialiser runs once per class load, so the handlers are registered a single
        // time however many tests run. Registering per test would make each tick count down more
        // than once.
        new Mamt();
    }

    protected final MinecraftServer server = new MinecraftServer();
    protected final ServerWorld overworld = world("overworld");
    protected final ServerPlayerEntity player = new ServerPlayerEntity(overworld);
    protected final CompoundNBT nbt = player.getPersistentData();

    protected ServerWorld world(String dimension) {
        return new ServerWorld(server, new RegistryKey<>(new ResourceLocation("minecraft", dimension)), new Biome(new ResourceLocation("minecraft", "plains")), 64);
    }

    protected static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * Posts only START-phase ticks; the tests show END-phase ticks change nothing.
     */
    protected static void tick(PlayerEntity player, int times) {
        for (int i = 0; i < times; i++) post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
    }

    protected boolean rule(GameRules.RuleKey<GameRules.BooleanValue> key) {
        return server.gameRules.func_223586_b(key);
    }

    /**
     * Returns the server's live list, so a test can clear it and count only later commands.
     */
    protected List<String> commands() {
        return server.func_195571_aL().lines;
    }

    @After
    public void debugOff() {
        // Config is static and shared by all tests, so debug is put back after each one.
        Config.GENERAL.DEBUG.set(false);
    }
}
