// Stand-in for Minecraft's command manager: it keeps and prints each command line, in order, and runs none.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public final List<String> lines = new ArrayList<>();

    /**
     * Always returns 1, even for a command Minecraft would reject.
     */
    public int func_197059_a(CommandSource source, String command) {
        lines.add(command);
        System.out.println(command);
        return 1;
    }
}
