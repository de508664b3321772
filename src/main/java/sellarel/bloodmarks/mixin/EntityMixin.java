/*
 * Runs at the head of every class_1297 tick but acts only on class_1542 instances. If that
 * entity's stack is one of the six listed items, method_5799 is true and BLOODY is true, the flag
 * is written back as false, so no listed stack leaves this hook still flagged.
 */
package sellarel.bloodmarks.mixin;

import sellarel.bloodmarks.ModDataComponentTypes;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    /**
     * Shadowed so the injected code can call the target entity's own method_5799 on this.
     */
    @Shadow public abstract boolean method_5799();

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo info) {
        if ((Object) this instanceof class_1542) {
            List<class_1792> items = Arrays.asList(class_1802.field_8371, class_1802.field_8528, class_1802.field_8802,
                    class_1802.field_8845, class_1802.field_8091, class_1802.field_22022);

            class_1542 itemEntity = (class_1542) (Object) this;
            if(items.contains(itemEntity.method_6983().method_7909()) && method_5799() && itemEntity.method_6983().method_57825(ModDataComponentTypes.BLOODY, false)) {
                // Writes false rather than removing the component; every reader in the mod uses
                // false as the default, so both states read the same.
                itemEntity.method_6983().method_57379(ModDataComponentTypes.BLOODY, false);
            }
        }
    }
}
