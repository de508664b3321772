/*
 * Holds the mod's single status effect, which is registered in field_41174 under the mod's
 * namespace when the class first loads. Calling registerModEffects is enough to cause that load;
 * the method itself only logs.
 */
package sellarel.bloodmarks.effect;

import sellarel.bloodmarks.BloodMarks;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {

    public static final class_6880<class_1291> BloodInstinct = registerStatusEffect("bloodinstinct",
            new BloodInstinctEffect(class_4081.field_18273, 0xFF0000));

    /**
     * Unlike method_10230 in ModDataComponentTypes, method_47985 returns a class_6880 holder, and
     * that holder is what PlayerEntityMixin passes to method_6059 and class_1293.
     */
    private static class_6880<class_1291> registerStatusEffect(String name, class_1291 statusEffect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655(BloodMarks.MOD_ID, name), statusEffect);
    }

    public static void registerModEffects() {
        BloodMarks.LOGGER.info("[BloodMarks] - effects OK");
    }
}
