/*
 * At the head of class_1309's onDeath, logs the dying entity's type name. Then, when the damage
 * source's method_5529 is a class_1657 whose method_6047 stack holds a class_1829 item, it sets
 * that stack's BLOODY flag to true, the only place in the mod that sets it.
 */
package sellarel.bloodmarks.mixin;

import sellarel.bloodmarks.BloodMarks;
import sellarel.bloodmarks.ModDataComponentTypes;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1829;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Inject(method = "onDeath", at = @At("HEAD"))
    private void onDeath(class_1282 source, CallbackInfo info) {
        class_1309 entity = (class_1309) (Object) this;

        // Logged on every call, before the source is inspected.
        BloodMarks.LOGGER.info("Entity died: {}", entity.method_5864().method_5882());

        if (source.method_5529() instanceof class_1657) {
            class_1657 player = (class_1657) source.method_5529();
            // Only the stack returned by method_6047 is marked; if the flag is already true, true
            // is written again with no other effect.
            if (player.method_6047().method_7909() instanceof class_1829)
                player.method_6047().method_57379(ModDataComponentTypes.BLOODY, true);
        }
    }
}
