/*
 * Checks what constructing the mod wires up: the common config is registered, debug defaults to
 * false, and each handler sits on the event bus exactly once. It also checks that StructuresEnum
 * maps its entries to the expected structures and short names, including a modded one found by
 * registry id.
 */
package ms55.mamt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.stal111.valhelsia_structures.init.ModStructureFeatures;
import ms55.mamt.client.Config;
import ms55.mamt.common.enums.StructuresEnum;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.Test;

public class MamtTest extends ModTest {

    @Test
    public void startRegistersTheConfigAndEachHandlerOnce() {
        assertSame(Config.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        assertFalse(Config.GENERAL.DEBUG.get());
        // Both countdowns are primed at 10, so one tick leaves 9 in each. A handler registered
        // twice would count down twice and leave 8.
        nbt.func_74757_a("favorResetDelay", true);
        nbt.func_74768_a("favorDelay", 10);
        nbt.func_74768_a("beforeRaidDelay", 10);
        tick(player, 1);
        assertEquals(9, nbt.func_74762_e("favorDelay"));
        assertEquals(9, nbt.func_74762_e("beforeRaidDelay"));
        // Entering the End switches natural regeneration off, which shows the dimension handler is
        // registered too.
        post(new PlayerEvent.PlayerChangedDimensionEvent(player, world("the_end").func_234923_W_()));
        assertFalse(rule(GameRules.field_223606_i));
    }

    @Test
    public void structuresEnumGivesEachStructureAndShortName() {
        Structure<?> igloo = new Structure<>();
        // Registered before StructuresEnum is first touched. STONE_IGLOO then finds it whether the
        // enum looks it up at class initialisation or at call time.
        ForgeRegistries.STRUCTURE_FEATURES.register(new ResourceLocation("repurposed_structures", "igloo_stone"), igloo);
        assertSame(Structure.field_236374_j_, StructuresEnum.SWAMP_HUT.getStructure());
        assertEquals("swamphut", StructuresEnum.SWAMP_HUT.getName());
        assertSame(ModStructureFeatures.CASTLE_RUIN.field_236268_b_, StructuresEnum.CASTLE_RUIN.getStructure());
        assertEquals("castle", StructuresEnum.CASTLE_RUIN.getName());
        assertSame(igloo, StructuresEnum.STONE_IGLOO.getStructure());
        assertSame(com.silverminer.shrines.init.ModStructureFeatures.HIGH_TEMPEL.field_236268_b_, StructuresEnum.HIGH_TEMPEL.getStructure());
        assertEquals("shrineshightempel", StructuresEnum.HIGH_TEMPEL.getName());
    }
}
