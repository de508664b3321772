// Minecraft stand-in: World, with its players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean field_9236;
    private final List<class_1657> players = new ArrayList<>();

    /**
     * Takes only the client flag, unlike Minecraft's World.
     */
    public class_1937(boolean isClient) { this.field_9236 = isClient; }
    public List<class_1657> method_18456() { return players; }
}
