/*
 * Handles four unrelated player and world events. Breaking an Ice and Fire ghost chest spawns a
 * ghost at that block. Right-clicking a dungeonsmod back_pergamine puts a 6000-tick cooldown on
 * it. Moving into the End or the Nether turns the game rule field_223606_i off, and moving into
 * the Overworld turns it on. On a death respawn the same rule is set from the respawn dimension,
 * and any remaining pergamine cooldown is carried over to the new player.
 */
package ms55.mamt.common.event;

import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.Dimension;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class OtherEvents {

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event){
        // The broken block is compared by identity with the block registered as
        // iceandfire:ghost_chest.
        if(event.getState().func_177230_c() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("iceandfire", "ghost_chest"))){
            // The entity type registered as iceandfire:ghost is spawned at the broken block's
            // position with spawn reason EVENT, and no player or item stack is passed.
            ForgeRegistries.ENTITIES.getValue(new ResourceLocation("iceandfire", "ghost")).func_220342_a((ServerWorld) event.getWorld(), null, null, null, event.getPos(), SpawnReason.EVENT, true, true);
        }
    }

    @SubscribeEvent
    public void putDelay(PlayerInteractEvent.RightClickItem event){
        if(event.getEntity() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntity();
            ItemStack heldItem = event.getItemStack();
            if (!heldItem.func_190926_b()) {
                // The held stack is compared with a new single-item stack of the registered
                // back_pergamine, so only that item gets the cooldown.
                if (ItemStack.func_179545_c(heldItem, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("dungeonsmod", "back_pergamine"))))) {
                    // 6000 ticks is five minutes at the standard 20 ticks per second.
                    player.func_184811_cZ().func_185145_a(heldItem.func_77973_b(), 6000);
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerSwitchedDimensions(PlayerEvent.PlayerChangedDimensionEvent event){
        // Dimensions are compared through the string form of their registry keys, ignoring case;
        // the two constants here are the ones the death handler below names end and nether.
        if(event.getTo().func_240901_a_().toString().equalsIgnoreCase(Dimension.field_236055_d_.func_240901_a_().toString()) || event.getTo().func_240901_a_().toString().equalsIgnoreCase(Dimension.field_236054_c_.func_240901_a_().toString())){
            GameRules rules = event.getPlayer().func_130014_f_().func_82736_K();
            if(rules.func_223586_b(GameRules.field_223606_i)){
                rules.func_223585_a(GameRules.field_223606_i).func_223570_a(false, event.getPlayer().func_130014_f_().func_73046_m());
            }
        }else if(event.getTo().func_240901_a_().toString().equalsIgnoreCase(Dimension.field_236053_b_.func_240901_a_().toString())){
            GameRules rules = event.getPlayer().field_70170_p.func_82736_K();
            // Only a rule that is off gets turned on, and any other dimension leaves the rule
            // unchanged.
            if(!rules.func_223586_b(GameRules.field_223606_i)){
                rules.func_223585_a(GameRules.field_223606_i).func_223570_a(true, event.getPlayer().func_130014_f_().func_73046_m());
            }
        }
    }

    @SubscribeEvent
    public void onPlayerDeath(PlayerEvent.Clone event){
        if(event.isWasDeath()) {
            PlayerEntity oldplayer = event.getOriginal();
            PlayerEntity player = event.getPlayer();
            World world = player.func_130014_f_();
            // The dimension checked is the one the new player entity is in, which is where it
            // respawns.
            String dim = world.func_234923_W_().func_240901_a_().toString();
            String overworld = Dimension.field_236053_b_.func_240901_a_().toString();
            String end = Dimension.field_236055_d_.func_240901_a_().toString();
            String nether = Dimension.field_236054_c_.func_240901_a_().toString();
            if (dim.equalsIgnoreCase(end) || dim.equalsIgnoreCase(nether)) {
                GameRules rules = event.getPlayer().func_130014_f_().func_82736_K();
                if(rules.func_223586_b(GameRules.field_223606_i)){
                    rules.func_223585_a(GameRules.field_223606_i).func_223570_a(false, event.getPlayer().func_130014_f_().func_73046_m());
                }
            } else if (dim.equalsIgnoreCase(overworld)) {
                GameRules rules = world.func_82736_K();
                if(!rules.func_223586_b(GameRules.field_223606_i)){
                    rules.func_223585_a(GameRules.field_223606_i).func_223570_a(true, world.func_73046_m());
                }
            }
            ItemStack item = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("dungeonsmod", "back_pergamine")));
            // The carry-over happens only if the old player's inventory still holds the pergamine.
            if(oldplayer.field_71071_by.func_70431_c(item)) {
                CooldownTracker ocdt = oldplayer.func_184811_cZ();
                CooldownTracker cdt = player.func_184811_cZ();
                if (ocdt.func_185141_a(item.func_77973_b())) {
                    // the old tracker reports the remaining share of the 6000-tick cooldown
                    cdt.func_185145_a(item.func_77973_b(), (int) (ocdt.func_185143_a(item.func_77973_b(), 0.0f) * 6000));
                }
            }

        }
    }
}
