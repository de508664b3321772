/*
 * Three hooks on class_1657 move the flag through its life on the player. updateSwimming clears
 * BLOODY from listed stacks while method_5681 is true, and attack adds one particle on the client.
 * tick applies BloodInstinct when method_6059 reports it absent and any stack in field_7547 is
 * flagged. With LivingEntityMixin setting the flag and EntityMixin clearing it on class_1542
 * entities, these hooks form the set-and-wash cycle.
 */
package sellarel.bloodmarks.mixin;

import sellarel.bloodmarks.ModDataComponentTypes;
import sellarel.bloodmarks.effect.ModEffects;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    /**
     * Instance field, so each player object builds its own copy of the six-item list; only
     * updateSwimming reads it.
     */
    List<class_1792> items = Arrays.asList(class_1802.field_8371, class_1802.field_8528, class_1802.field_8802,
            class_1802.field_8845, class_1802.field_8091, class_1802.field_22022);

    @Inject(at = @At("HEAD"), method = "updateSwimming()V")
    private void updateSwimming(CallbackInfo info) {
        class_1657 player = (class_1657) (Object) this;

        if(player.method_5681()) {
            for (class_1799 stack : player.method_31548().field_7547) {
                // Writes false to every non-empty listed stack, flagged or not, on each call while
                // method_5681 holds; empty stacks are skipped.
                if (!stack.method_7960() && items.contains(stack.method_7909())) {
                    // wash the bloody here
                    stack.method_57379(ModDataComponentTypes.BLOODY, false);
                }
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "attack(Lnet/minecraft/entity/Entity;)V")
    private void attack(class_1297 target, CallbackInfo info) {
        class_1657 player = (class_1657) (Object) this;

        // Unlike EntityParticlesClientMixin, the side check here uses the attacker's world, not
        // the target's, and only one particle is added.
        if (target instanceof class_1309 livingTarget && player.method_37908().field_9236) {
            // Spawn particle effect only on the client side

            class_310.method_1551().field_1687.method_8406(new class_2388(class_2398.field_11217, class_2246.field_10002.method_9564()),
                    livingTarget.method_23317(), livingTarget.method_23318() + livingTarget.method_17682() / 2.0, livingTarget.method_23321(),
                    10, 0, 0
            );
        }
    }

    @Inject(at = @At("HEAD"), method = "tick")
    private void tick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // Skipped while the effect is present, so the 600-duration instance is not refreshed each
        // tick; it is added again on the first tick after it ends if a flagged stack remains.
        if(!player.method_6059(ModEffects.BloodInstinct)) {
            for (class_1799 stack : player.method_31548().field_7547) {
                // Any item in field_7547 counts here, not only the six listed ones.
                if (stack.method_57825(ModDataComponentTypes.BLOODY, false)) {
                    player.method_6092(new class_1293(ModEffects.BloodInstinct, 600));
                    // One flagged stack is enough; the break keeps the effect from being added
                    // more than once per tick.
                    break;
                }
            }
        }

    }
}
