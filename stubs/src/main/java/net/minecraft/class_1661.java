// Minecraft stand-in: PlayerInventory: main (36 slots), armor (4) and off hand (1).
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = slots(36), field_7548 = slots(4), field_7544 = slots(1);
    /** The selected hotbar slot. */
    public int field_7545;

    /**
     * These lists take null in set, unlike the game's, which reject a null stack.
     */
    private static List<class_1799> slots(int size) {
        class_1799[] stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
        return Arrays.asList(stacks);
    }

    public int method_5439() { return field_7547.size() + field_7548.size() + field_7544.size(); }

    public class_1799 method_5438(int slot) {
        for (List<class_1799> part : List.of(field_7547, field_7548, field_7544)) {
            if (slot < part.size()) {
                return part.get(slot);
            }
            slot -= part.size();
        }
        return class_1799.field_8037;
    }
}
