/*
 * Event handlers that slow reindeer outside cold biomes and run a per-player ambush cycle kept in
 * the player's persistent NBT. spawnRaid arms a countdown in timeBetweenRaids and sets isInRaid.
 * onPlayerTick counts the countdown down each tick and warns at 600. When it reaches zero,
 * spawnRaid clears the flag and spawns mob groups near the player, each given a RaidGoal toward
 * that player; the next tick arms a new countdown. A death while the flag is set zeroes the timer,
 * so a fresh countdown starts instead of a spawn.
 */
package ms55.mamt.common.world;

import com.baguchan.enchantwithmob.registry.ModEntities;
import com.bottomtextdanny.dannys_expansion.core.Registries.DannyEntities;
import com.infamous.dungeons_mobs.mod.ModEntityTypes;
import com.minecraftabnormals.savageandravage.core.registry.SREntities;

import its_meow.betteranimalsplus.common.entity.EntityReindeer;

import java.util.Random;

import ms55.mamt.client.Config;
import ms55.mamt.common.goal.RaidGoal;

import net.mcreator.knights.entity.ArcherEntity;
import net.mcreator.knights.entity.HeavyknightEntity;
import net.mcreator.knights.entity.KnightEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.Stats;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class StructureEventsHandler {
    /**
     * Shared by every method and instance here for all spawn rolls.
     */
    public static final Random rand = new Random();

    @SubscribeEvent
    public void nerfReindeer(EntityEvent.EnteringChunk event) {
        // Runs on every chunk crossing, so the effect is added or removed again each time the
        // reindeer moves into a new chunk.
        if (event.getEntity() instanceof EntityReindeer) {
            World world = event.getEntity().func_130014_f_();
            // Client copies are skipped, so effects change only on the server world.
            if (world.func_201670_d()) return;
            EntityReindeer reindeer = (EntityReindeer) event.getEntity();
            // The biome's registry name at the entity's block position is compared, ignoring case,
            // against each biome tagged COLD.
            String biome = world.func_226691_t_(event.getEntity().func_233580_cy_()).getRegistryName().toString();
            boolean isInColdBiome = false;
            for (RegistryKey<Biome> coldBiomeKey : BiomeDictionary.getBiomes(BiomeDictionary.Type.COLD)) {
                String coldBiomeName = coldBiomeKey.func_240901_a_().toString();
                if (biome.equalsIgnoreCase(coldBiomeName)) {
                    isInColdBiome = true;
                    break;
                }
            }
            if (!isInColdBiome) {
                // Amplifier 3 for 1000000 ticks, not ambient and without particles. Re-adding it
                // on each chunk crossing restarts the duration.
                reindeer.func_195064_c(new EffectInstance(Effects.field_76421_d, 1000000, 3, false, false));
            } else {
                // Entering a cold biome removes this effect whatever its source.
                reindeer.func_195063_d(Effects.field_76421_d);
            }
        }
    }

    @SubscribeEvent
    public void spawnRaid(TickEvent.PlayerTickEvent event) {
        // Skips the client world; the cast to ServerPlayerEntity below depends on this.
        if (!event.player.func_130014_f_().func_201670_d()) {
            if (event.phase == TickEvent.Phase.START) {
                ServerPlayerEntity player = (ServerPlayerEntity) event.player;
                // Nothing happens until this custom statistic reaches 600 in debug mode, or 480000
                // otherwise.
                if (player.func_147099_x().func_77444_a(Stats.field_199092_j.func_199076_b(Stats.field_188097_g)) < ((Config.GENERAL.DEBUG.get()) ? 600 : 480000))
                    return;
                // Absent NBT keys read as 0 and false, so the first eligible tick arms here.
                // Outside debug the countdown is (16 to 27) * 18000 ticks: a roll of 0 gives
                // 288000 and a roll of 11 gives 486000. isInRaid marks that a countdown is
                // pending.
                if (player.getPersistentData().func_74762_e("timeBetweenRaids") == 0 && !player.getPersistentData().func_74767_n("isInRaid")) {
                    player.getPersistentData().func_74768_a("timeBetweenRaids", (Config.GENERAL.DEBUG.get()) ? 1200 : ((rand.nextInt(12) + 16) * 18000));
                    player.getPersistentData().func_74757_a("isInRaid", true);
                    return;
                }
                ServerWorld serverworld = (ServerWorld) player.func_130014_f_();
                // The armed countdown has run out. Clearing the flag first makes the next tick
                // re-arm rather than spawn again.
                if (player.getPersistentData().func_74762_e("timeBetweenRaids") == 0 && player.getPersistentData().func_74767_n("isInRaid")) {
                    player.getPersistentData().func_74757_a("isInRaid", false);
                    addRandomMobs2(serverworld, player);
                }
            }
        }
    }

    private void addRandomMobs2(ServerWorld world, PlayerEntity player) {
        EntityType<?>[] types = {ModEntityTypes.ARMORED_VINDICATOR.get(),
                ModEntityTypes.ARMORED_PILLAGER.get(),
                ModEntityTypes.WHISPERER.get(),
                ModEntityTypes.REDSTONE_GOLEM.get(),
                ModEntityTypes.ICEOLOGER.get(),
                ModEntityTypes.GEOMANCER.get(),
                ModEntityTypes.WINDCALLER.get(),
                ModEntityTypes.VINDICATOR_CHEF.get(),
                ModEntityTypes.SQUALL_GOLEM.get(),
                DannyEntities.POSSESSED_ARMOR.get(),
                DannyEntities.GHOUL.get(),
                KnightEntity.entity,
                HeavyknightEntity.entity,
                ArcherEntity.entity,
                SREntities.GRIEFER.get(),
                EntityType.field_200758_ax,
                EntityType.field_220350_aJ,
                ModEntities.ENCHANTER
        };
        // Six or seven groups. Each pick is uniform over the 18 types, so a type can repeat, and
        // each group gets its own spawn anchor.
        int max = rand.nextInt(2) + 6;
        for (int i = 0; i < max; i++) {
            int ran = rand.nextInt(types.length);
            // About 15% of groups ask for two mobs; those get chance=true and roll one or two.
            int count = rand.nextFloat() > 0.15 ? 1 : 2;
            addRandomMonsterToWorld(world, types[ran], count, 1, count > 1, player);
        }
    }

    @Deprecated
    private void addRandomMobs(ServerWorld world, PlayerEntity player) {
        int ran = rand.nextInt(4);
        if (ran == 0) {
            addRandomMonsterToWorld(world, ModEntityTypes.ARMORED_VINDICATOR.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, EntityType.field_200758_ax, 2, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.ARMORED_PILLAGER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, EntityType.field_220350_aJ, 2, 1, false, player);
            addRandomMonsterToWorld(world, ModEntities.ENCHANTER, 1, 1, false, player);
        } else if (ran == 1) {
            addRandomMonsterToWorld(world, ModEntityTypes.WHISPERER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.REDSTONE_GOLEM.get(), 1, 1, false, player);
        } else if (ran == 2) {
            addRandomMonsterToWorld(world, KnightEntity.entity, 2, 1, false, player);
            addRandomMonsterToWorld(world, HeavyknightEntity.entity, 1, 1, false, player);
            addRandomMonsterToWorld(world, ArcherEntity.entity, 2, 1, false, player);
        } else if (ran == 3) {
            addRandomMonsterToWorld(world, SREntities.GRIEFER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.ICEOLOGER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.GEOMANCER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.WINDCALLER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.VINDICATOR_CHEF.get(), 2, 1, false, player);
        } else if (ran == 4) {
            addRandomMonsterToWorld(world, ModEntities.ENCHANTER, 2, 1, true, player);
            addRandomMonsterToWorld(world, ModEntityTypes.SQUALL_GOLEM.get(), 2, 1, false, player);
        }
        if (ran == 1) {
            addRandomMonsterToWorld(world, ModEntityTypes.ARMORED_VINDICATOR.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, EntityType.field_200758_ax, 2, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.ARMORED_PILLAGER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, EntityType.field_220350_aJ, 2, 1, false, player);
            addRandomMonsterToWorld(world, ModEntities.ENCHANTER, 1, 1, false, player);
        } else if (ran == 2) {
            addRandomMonsterToWorld(world, ModEntityTypes.WHISPERER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.REDSTONE_GOLEM.get(), 1, 1, false, player);
        } else if (ran == 3) {
            addRandomMonsterToWorld(world, KnightEntity.entity, 2, 1, false, player);
            addRandomMonsterToWorld(world, HeavyknightEntity.entity, 1, 1, false, player);
            addRandomMonsterToWorld(world, ArcherEntity.entity, 2, 1, false, player);
        } else if (ran == 4) {
            addRandomMonsterToWorld(world, SREntities.GRIEFER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.ICEOLOGER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.GEOMANCER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.WINDCALLER.get(), 1, 1, false, player);
            addRandomMonsterToWorld(world, ModEntityTypes.VINDICATOR_CHEF.get(), 2, 1, false, player);
        } else if (ran == 0) {
            addRandomMonsterToWorld(world, ModEntities.ENCHANTER, 2, 1, true, player);
            addRandomMonsterToWorld(world, ModEntityTypes.SQUALL_GOLEM.get(), 2, 1, false, player);
        }
    }

    private void addRandomMonsterToWorld(ServerWorld world, EntityType<?> entity, int count, int minCount, boolean chance, PlayerEntity player) {
        // When chance is set, count must be at least minCount, or nextInt gets a non-positive
        // bound and throws; equal values give exactly minCount.
        int total = count;
        // All mobs of one call share this anchor. randomizeXZ moves the same mutable position
        // before every spawn, so offsets add up: anchor x 110 with drifts +2 then -3 gives 112 and
        // then 109. y stays at the anchor's surface height.
        BlockPos.Mutable pos = getBlockPos(world, player).func_239590_i_();
        // With chance=true the result is in [minCount, count].
        if (chance) total = rand.nextInt(count - minCount + 1) + minCount;
        for (int i = 0; i < total; i++) {
            // A null result means nothing spawned; only spawned entities get the goal.
            Entity spawned = entity.func_220342_a(world, null, null, null, randomizeXZ(pos), SpawnReason.EVENT, true, true);
            if (spawned != null) {
                addGoalToMonster(spawned, player);
            }
        }
    }

    /**
     * Formatting codes are prefixed to the key text. false sends the message to chat rather than
     * the action bar.
     */
    private void sendTextToPlayer(PlayerEntity player, String string) {
        ((ServerPlayerEntity) player).func_146105_b(new TranslationTextComponent(TextFormatting.RED + "" + TextFormatting.BOLD + string), false);
    }

    /**
     * Same steps as addRandomMonsterToWorld: one anchor, a drifting position for each mob, and the
     * goal attached to each mob that spawns.
     */
    private void addMonsterToWorld(ServerWorld world, EntityType<?> entity, int count, int minCount, boolean chance, PlayerEntity player) {
        int total = count;
        BlockPos.Mutable pos = getBlockPos(world, player).func_239590_i_();
        if (chance) total = rand.nextInt(count - minCount + 1) + minCount;
        for (int i = 0; i < total; i++) {
            Entity spawned = entity.func_220342_a(world, null, null, null, randomizeXZ(pos), SpawnReason.EVENT, true, true);
            if (spawned != null) {
                addGoalToMonster(spawned, player);
            }
        }
    }

    private void addGoalToMonster(Entity entity, PlayerEntity player) {
        MobEntity mob = (MobEntity) entity;
        // Added at priority 4 with speed 1.5. In the vanilla goal selector, lower numbers win when
        // goals compete for the same controls.
        mob.field_70714_bg.func_75776_a(4, new RaidGoal(mob, player, 1.5));
    }

    private BlockPos.Mutable randomizeXZ(BlockPos.Mutable pos) {
        // nextInt(8) - 4 gives -4 to +3. The same object is mutated and returned, so the caller's
        // position moves too.
        pos.func_223471_o(pos.func_177958_n() + (rand.nextInt(8) - 4));
        pos.func_223472_q(pos.func_177952_p() + (rand.nextInt(8) - 4));
        return pos;
    }

    private BlockPos getBlockPos(ServerWorld world, PlayerEntity player) {
        // The cast truncates toward zero, so x = -3.6 becomes -3.
        int plrx = (int) player.func_226277_ct_();
        int plrz = (int) player.func_226281_cx_();
        // Each range holds five values: xp is plrx+10 to plrx+14 and xm is plrx-15 to plrx-11. For
        // player x 100 that gives 110..114 or 85..89. z works the same way, so the anchor sits 10
        // to 15 blocks off on both axes, in one of four diagonal zones.
        int xp = rand.nextInt((plrx + 15) - (plrx + 10)) + (plrx + 10);
        int xm = rand.nextInt((plrx - 10) - (plrx - 15)) + (plrx - 15);
        int zp = rand.nextInt((plrz + 15) - (plrz + 10)) + (plrz + 10);
        int zm = rand.nextInt((plrz - 10) - (plrz - 15)) + (plrz - 15);
        int x, z;
        // The sign is chosen separately for each axis.
        if (rand.nextBoolean()) {
            x = xp;
        } else {
            x = xm;
        }
        if (rand.nextBoolean()) {
            z = zp;
        } else {
            z = zm;
        }
        // Surface height from the heightmap that ignores leaves, so mobs are placed on the ground
        // rather than in tree canopies.
        int y = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, x, z);
        return new BlockPos(x, y, z);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            PlayerEntity player = event.player;
            // beforeRaidDelay takes priority: while it is positive, the timeBetweenRaids countdown
            // is frozen.
            if (player.getPersistentData().func_74762_e("beforeRaidDelay") > 0) {
                CompoundNBT nbt = player.getPersistentData();
                int delay = nbt.func_74762_e("beforeRaidDelay");
                if (delay > 1) {
                    nbt.func_74768_a("beforeRaidDelay", --delay);
                } else if (delay == 1) {
                    nbt.func_74768_a("beforeRaidDelay", 0);
                }
            } else if (player.getPersistentData().func_74762_e("timeBetweenRaids") > 0) {
                CompoundNBT nbt = player.getPersistentData();
                int delay = nbt.func_74762_e("timeBetweenRaids");
                // The warning fires only on the tick the countdown equals 600, and counting then
                // continues as usual.
                if (delay == 600) {
                    sendTextToPlayer(player, "An Ambush is coming your way!");
                    nbt.func_74768_a("timeBetweenRaids", --delay);
                } else if (delay > 1) {
                    nbt.func_74768_a("timeBetweenRaids", --delay);
                } else if (delay == 1) {
                    // Reaching 0 is the state spawnRaid waits for before it spawns.
                    nbt.func_74768_a("timeBetweenRaids", 0);
                }
            }
        }
    }

    private void spawnParticles(PlayerEntity player) {
        // Runs the particle command through the server using this player's command source.
        doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:smoke ^ ^ ^1 0 0 0 0.00001 1 force");
    }

    private void doCommandStuff(ServerPlayerEntity player, String command) {
        MinecraftServer server = player.func_184102_h();
        // The source is raised to permission level 2, so the command runs whatever the player's
        // own permission level.
        server.func_195571_aL().func_197059_a(player.func_195051_bN().func_197033_a(2), command);
    }

    private void addNBTStuff(PlayerEntity player, String type) {
        CompoundNBT nbt = player.getPersistentData();
        // With beforeRaidDelay set to 30, the timeBetweenRaids countdown in onPlayerTick pauses
        // for 30 ticks.
        nbt.func_74768_a("delay", (Config.GENERAL.DEBUG.get()) ? 600 : 18000);
        nbt.func_74757_a("isInRaid", true);
        nbt.func_74768_a("beforeRaidDelay", 30);
    }

    private void addNBTStuffFAIL(PlayerEntity player) {
        CompoundNBT nbt = player.getPersistentData();
        // Sets the flag and a delay of 2000, but leaves beforeRaidDelay unchanged.
        nbt.func_74768_a("delay", 2000);
        nbt.func_74757_a("isInRaid", true);
    }

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntity();
            CompoundNBT nbt = player.getPersistentData();
            // Only a pending countdown is cancelled. Zeroing the timer with the flag cleared makes
            // the next spawnRaid tick re-arm a full countdown, so no mobs spawn.
            if (nbt.func_74767_n("isInRaid")) {
                nbt.func_74757_a("isInRaid", false);
                nbt.func_74768_a("timeBetweenRaids", 0);
            }
        }
    }
}
