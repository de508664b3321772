/*
 * Hooks the head of class_1657's attack. When the target is a class_1309 whose world has
 * field_9236 set, it adds 250 block particles at the target through the world from
 * class_310.method_1551(). PlayerEntityMixin hooks the same method and adds one more particle, but
 * its side check uses the attacker's world.
 */
package sellarel.bloodmarks.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class EntityParticlesClientMixin {
    @Inject(at = @At("HEAD"), method = "attack(Lnet/minecraft/entity/Entity;)V")
    private void attack(class_1297 target, CallbackInfo info) {
        if (target instanceof class_1309 livingTarget && livingTarget.method_37908().field_9236) {
            // Spawn particle effect only on the client side
            int numberOfParticles = 250;

            for(int i = 0; i < numberOfParticles; i++) {
                // The y argument adds half of method_17682 to method_23318; for example, a base of
                // 64 and a height of 1.8 give 64.9. All 250 particles share this position and pass
                // zero for the last three values.
                class_310.method_1551().field_1687.method_8406(new class_2388(class_2398.field_11217, class_2246.field_10002.method_9564()),
                        livingTarget.method_23317(), livingTarget.method_23318() + livingTarget.method_17682() / 2.0, livingTarget.method_23321(),
                        0, 0, 0
                );
            }
        }
    }
}
