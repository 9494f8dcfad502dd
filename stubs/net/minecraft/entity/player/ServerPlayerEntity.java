// Stand-in for Minecraft's ServerPlayerEntity: its statistics, and the status messages it was sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.stats.StatisticsManager;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public final List<String> messages = new ArrayList<>();
    private final StatisticsManager stats = new StatisticsManager();

    public ServerPlayerEntity(World world) {
        super(world);
    }

    public StatisticsManager func_147099_x() {
        return stats;
    }

    /**
     * Keeps only the key; Minecraft sends the text to the client's chat or action bar.
     */
    public void func_146105_b(TranslationTextComponent message, boolean actionBar) {
        messages.add(message.key);
    }
}
