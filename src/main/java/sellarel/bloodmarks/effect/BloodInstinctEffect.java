/*
 * A status effect whose method_5552 override returns true for every duration and amplifier;
 * ModEffects builds it with a category and a colour.
 */
package sellarel.bloodmarks.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class BloodInstinctEffect extends class_1291 {

    protected BloodInstinctEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
