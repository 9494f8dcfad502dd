// Plays Forge's part for a short run: builds the stand-in server, overworld and player, constructs Mamt,
// raises artemis favor through the favor capability and ticks the player until the countdown ends.
import greekfantasy.GreekFantasy;
import greekfantasy.deity.IDeity;
import greekfantasy.deity.favor.FavorManager;
import greekfantasy.event.FavorChangedEvent;
import ms55.mamt.Mamt;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Example {
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        ServerWorld overworld = new ServerWorld(server, new RegistryKey<>(new ResourceLocation("minecraft", "overworld")), new Biome(new ResourceLocation("minecraft", "plains")), 64);
        ServerPlayerEntity player = new ServerPlayerEntity(overworld);
        FavorManager favor = new FavorManager();
        // The reset at the countdown's end reaches this FavorManager through the player's
        // capability. Without it, only command feedback comes back, as FavorEventsTest shows.
        player.capabilities.put(GreekFantasy.FAVOR, favor);
        // The player has learnt artemis' favor skill.
        player.getPersistentData().func_74768_a("FavorSkillArtemis", 1);
        player.getPersistentData().func_74778_a("FavorSkillDeityArtemis", "artemis");
        // Constructing the mod registers its handlers, so it must come before setFavor. Otherwise
        // the FavorChangedEvent has no listener and no countdown starts.
        new Mamt();

        IDeity artemis = GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", "artemis")).get();
        // 150 favor is level 1 (150 / 100). With the skill learnt, this starts a 200-tick
        // countdown in favorDelay and sets favorResetDelay.
        favor.getFavor(artemis).setFavor(player, artemis, 150, FavorChangedEvent.Source.OTHER);
        int ticks = 0;
        // Posts START-phase ticks until favorResetDelay is cleared. For this setup,
        // FavorEventsTest sees the favor reset after 201 ticks.
        while (player.getPersistentData().func_74767_n("favorResetDelay")) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            ticks++;
        }
        // FavorEventsTest counts 601 commands for the same setup: one title plus 100 bursts of six
        // particle commands.
        System.out.println("commands the server got in " + ticks + " ticks: " + server.func_195571_aL().lines.size());
        System.out.println("artemis favor: " + favor.getFavor(artemis).getFavor());
        System.out.println("sendCommandFeedback: " + server.gameRules.func_223586_b(GameRules.field_223611_n));
    }
}
