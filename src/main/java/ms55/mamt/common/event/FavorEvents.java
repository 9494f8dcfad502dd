/*
 * Turns favor changes from Greek Fantasy into timed effects kept in each player's persistent NBT.
 * When an Artemis or Ares change reaches favor level 1 or more, onFavorChanged arms a countdown
 * through the keys favorResetDelay, favorDelay and deityforparticles. onPlayerTick then counts it
 * down once per tick, spawning particles on even ticks while that deity's skill flags are set, and
 * at zero calls resetFavor to set the deity's favor back to 0. onPlayerCloned copies these keys to
 * the respawned player so a countdown survives death, and every message or particle goes out as a
 * server command through doCommandStuff.
 */
package ms55.mamt.common.event;

import greekfantasy.GreekFantasy;
import greekfantasy.deity.Deity;
import greekfantasy.deity.IDeity;
import greekfantasy.deity.favor.FavorLevel;
import greekfantasy.event.FavorChangedEvent;

import ms55.mamt.client.Config;
import ms55.mamt.common.utils.Utils;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FavorEvents {

    @SubscribeEvent
    public void onFavorChanged(FavorChangedEvent event) {
        // Deities are matched by identity against the registry entries, with Deity.EMPTY as the
        // fallback when a key is absent.
        if(event.getDeity() == GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", "artemis")).orElse(Deity.EMPTY) || event.getDeity() == GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", "ares")).orElse(Deity.EMPTY)){
            PlayerEntity player = event.getPlayer();
            CompoundNBT nbt = player.getPersistentData();
            GameRules rules = event.getPlayer().func_130014_f_().func_82736_K();
            String deityname = event.getDeity().getName().func_110623_a();
            // Any change that leaves Artemis or Ares at level 1 or higher arms the countdown;
            // lower levels do nothing here.
            if(FavorLevel.calculateLevel(event.getNewFavor()) >= 1){
                // The boolean game rule field_223611_n is switched off here and only switched back
                // on by resetFavor when the countdown ends.
                if(rules.func_223586_b(GameRules.field_223611_n)){
                    rules.func_223585_a(GameRules.field_223611_n).func_223570_a(false, event.getPlayer().func_130014_f_().func_73046_m());
                }
                // The skill counts as active only when the int FavorSkill<Name> is 1 and the
                // string FavorSkillDeity<Name> equals the deity name ignoring case, where both
                // keys are built through Utils.makeNameUpperCase.
                if(nbt.func_74762_e("FavorSkill" + Utils.makeNameUpperCase(deityname)) == 1 && nbt.func_74779_i("FavorSkillDeity" + Utils.makeNameUpperCase(deityname)).equalsIgnoreCase(deityname)){
                    // While a countdown is pending, further favor changes neither restart nor
                    // lengthen it.
                    if(!nbt.func_74767_n("favorResetDelay")){
                        nbt.func_74778_a("deityforparticles", deityname);
                        nbt.func_74757_a("favorResetDelay", true);
                        nbt.func_74757_a("showFavorParticle", true);
                        // The tick handler spawns particles on even remaining values, so 200 gives
                        // 100 bursts (at 200, 198, ..., 2) and the reset comes on the 201st tick;
                        // with debug on, 140 gives 70 bursts.
                        nbt.func_74768_a("favorDelay", Config.GENERAL.DEBUG.get() ? 140 : 200);
                        if(deityname.equalsIgnoreCase("ares")){
                            doCommandStuff((ServerPlayerEntity) player, "/title @p actionbar {\"text\":\"" + "aaaaaaaaaaaaaaaaaa" + "\",\"bold\":true,\"italic\":true,\"obfuscated\":true,\"color\":\"red\"}");
                        } else {
                            doCommandStuff((ServerPlayerEntity) player, "/title @p actionbar {\"text\":\"" + "You smell fear" + "\",\"bold\":true,\"italic\":true,\"color\":\"#FF0003\"}");
                        }
                    }
                }else{
                    if(!nbt.func_74767_n("favorResetDelay")){
                        nbt.func_74778_a("deityforparticles", deityname);
                        nbt.func_74757_a("favorResetDelay", true);
                        // This short countdown uses the same skill check in the tick handler, so
                        // unless the skill flags change in between it shows no particles and
                        // resets favor after 11 ticks.
                        nbt.func_74768_a("favorDelay", 10);
                    }
                }
            }
        } else if(event.getDeity() == GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", "zeus")).orElse(Deity.EMPTY)) {
            PlayerEntity player = event.getPlayer();
            GameRules rules = event.getPlayer().func_130014_f_().func_82736_K();
            // For Zeus the rule's current value is saved, forced off while the title command runs,
            // and restored afterwards, so the order of these three steps matters.
            boolean feedback = rules.func_223586_b(GameRules.field_223611_n);
            rules.func_223585_a(GameRules.field_223611_n).func_223570_a(false, event.getPlayer().func_130014_f_().func_73046_m());
            // isLevelChange limits each message to the change that reaches level 2 or 4, not every
            // later change at that level.
            if (FavorLevel.calculateLevel(event.getNewFavor()) == 2 && event.isLevelChange()) {
                doCommandStuff((ServerPlayerEntity) player, "/title @p actionbar {\"text\":\"" + "* Guards will now be neutral to you. *" + "\",\"bold\":true,\"color\":\"green\"}");
            } else if (FavorLevel.calculateLevel(event.getNewFavor()) == 4 && event.isLevelChange()) {
                doCommandStuff((ServerPlayerEntity) player, "/title @p actionbar {\"text\":\"" + "* Villagers are now willing to trade with you. *" + "\",\"bold\":true,\"color\":\"green\"}");
            }
            rules.func_223585_a(GameRules.field_223611_n).func_223570_a(feedback, event.getPlayer().func_130014_f_().func_73046_m());
        }
    }

    private void doCommandStuff(ServerPlayerEntity player, String command){
        MinecraftServer server = player.func_184102_h();
        server.func_195571_aL().func_197059_a(player.func_195051_bN().func_197033_a(2), command);
    }

    @SubscribeEvent
    public void onPlayerCloned(PlayerEvent.Clone event){
        // Only a death respawn copies the keys; other clones keep whatever the new entity already
        // holds.
        if(event.isWasDeath()) {
            PlayerEntity player = event.getPlayer();
            PlayerEntity oldplayer = event.getOriginal();
            CompoundNBT nbt = player.getPersistentData();
            CompoundNBT oldnbt = oldplayer.getPersistentData();

            int favorskillartemis = oldnbt.func_74762_e("FavorSkillArtemis");
            int favorskillares = oldnbt.func_74762_e("FavorSkillAres");
            String favorskilldeityartemis = oldnbt.func_74779_i("FavorSkillDeityArtemis");
            String favorskilldeityares = oldnbt.func_74779_i("FavorSkillDeityAres");
            String deity = oldnbt.func_74779_i("deityforparticles");
            int favordelay = oldnbt.func_74762_e("favorDelay");
            boolean favorresetdelay = oldnbt.func_74767_n("favorResetDelay");

            nbt.func_74768_a("FavorSkillArtemis", favorskillartemis);
            nbt.func_74768_a("FavorSkillAres", favorskillares);
            nbt.func_74778_a("FavorSkillDeityArtemis", favorskilldeityartemis);
            nbt.func_74778_a("FavorSkillDeityAres", favorskilldeityares);
            nbt.func_74778_a("deityforparticles", deity);
            nbt.func_74768_a("favorDelay", favordelay);
            nbt.func_74757_a("favorResetDelay", favorresetdelay);
        }

    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event){
        // Handling only the START phase keeps it to one decrement per tick.
        if(event.phase == TickEvent.Phase.START) {
            PlayerEntity player = event.player;
            CompoundNBT nbt = player.getPersistentData();
            if(nbt.func_74767_n("favorResetDelay")){
                int delay = nbt.func_74762_e("favorDelay");
                String deity = nbt.func_74779_i("deityforparticles");
                // The value is read before it is decremented, so a stored 3 counts down as 3, 2,
                // 1, 0 over three ticks, spawns particles at 2, and resets on the fourth tick.
                if (delay > 0) {
                    nbt.func_74768_a("favorDelay", delay - 1);
                    if (delay % 2 == 0 && nbt.func_74762_e("FavorSkill" + Utils.makeNameUpperCase(deity)) == 1 && deity.equalsIgnoreCase(nbt.func_74779_i("FavorSkillDeity" + Utils.makeNameUpperCase(deity)))) {
                        spawnParticles(player, deity);
                    }
                } else {
                    // The flags are cleared before resetFavor, so this branch runs once per armed
                    // countdown.
                    nbt.func_74757_a("favorResetDelay", false);
                    nbt.func_74757_a("showFavorParticle", false);
                    resetFavor(player);
                }
            }
        }
    }

    /**
     * Each deity gets six dust particle commands placed around two to three blocks above the
     * player; any other name spawns nothing.
     */
    private void spawnParticles(PlayerEntity player, String deity){
        if(deity.equalsIgnoreCase("artemis")){
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 1 1 1 1 ~ ~3 ~ 0.25 0.3 0.001 0 30");
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 1 1 1 1 ~0.25 ~2.5 ~ 0.20 0.05 0.001 0 20");
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 1 1 1 1 ~0.50 ~2.25 ~ 0.20 0.05 0.001 0 20");
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~0.25 ~3 ~ 0.001 0.001 0.1 0 5");
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~-0.25 ~3 ~ 0.001 0.001 0.1 0 5");
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~ ~2.75 ~ 0.001 0.001 0.1 0 5");
        } else if (deity.equalsIgnoreCase("ares")) {
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~ ~3 ~ 0.15 0.15 0.001 0 30");
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~0.4 ~3.25 ~ 0.1 0.1 0.001 0 10");
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~-0.4 ~3.25 ~ 0.01 0.01 0.001 0 10");
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 1 0.5 1 ~-0.25 ~3.125 ~ 0.001 0.001 0.1 0 3");
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 1 0.5 1 ~0.25 ~3.125 ~ 0.001 0.001 0.1 0 3");
            doCommandStuff((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 1 0 0.2 1 ~ ~2.85 ~ 0.001 0.001 0.1 0 2");
        }
    }

    /**
     * Favor is zeroed only when the capability is present and enabled, and the rule is turned back
     * on either way.
     */
    private void resetFavor(PlayerEntity player){
        player.getCapability(GreekFantasy.FAVOR).ifPresent((f) -> {
            if (f.isEnabled()) {
                // If deityforparticles names neither Artemis nor Ares, the reset is applied to
                // Deity.EMPTY.
                IDeity deity = Deity.EMPTY;
                CompoundNBT nbt = player.getPersistentData();
                if(nbt.func_74779_i("deityforparticles").equalsIgnoreCase("artemis")) {
                    deity = GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", "artemis")).orElse(Deity.EMPTY);
                }else if(nbt.func_74779_i("deityforparticles").equalsIgnoreCase("ares")){
                    deity = GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", "ares")).orElse(Deity.EMPTY);
                }
                f.getFavor(deity).setFavor(player, deity, 0L, FavorChangedEvent.Source.OTHER);
            }
        });
        GameRules rules = player.func_130014_f_().func_82736_K();
        // This sets the rule to true whatever value it had before onFavorChanged turned it off.
        rules.func_223585_a(GameRules.field_223611_n).func_223570_a(true, player.func_130014_f_().func_73046_m());
    }
}
