/*
 * On each tick of a class_1628 where the world's field_9236 is false, walks all players and their
 * slots looking for one of six listed items with BLOODY true. The first such stack decides for
 * that player: method_5980 receives the player only if the player's box, grown by 24, overlaps the
 * spider's box and neither exclusion check holds. Several qualifying players mean several
 * method_5980 calls in one tick, in list order.
 */
package sellarel.bloodmarks.mixin;

import sellarel.bloodmarks.ModDataComponentTypes;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1628;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//Change aggro radius for mobs based off of bloody items
@Mixin(class_1628.class)
public abstract class SpiderEntityMixin extends class_1588 {

    protected SpiderEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void increaseAggroRadius(CallbackInfo ci) {
        // Nothing is scanned when field_9236 is set, the flag the particle mixins treat as the
        // client side.
        if (method_37908().field_9236) {
            return;
        }

        // Growth for the player's box. Example: a player box over x 0 to 0.6 becomes -24 to 24.6,
        // so a mob box starting at x 24.5 overlaps and one starting at x 25 does not.
        double customAggroRadius = 24.0;

        // Built again on every tick; these are the six items the predicate in BloodMarks uses, so
        // flags on other items are ignored.
        List<class_1792> items = Arrays.asList(class_1802.field_8371, class_1802.field_8528, class_1802.field_8802,
                class_1802.field_8845, class_1802.field_8091, class_1802.field_22022);

        for (int playerEntityIndex = 0; playerEntityIndex < method_37908().method_18456().size(); playerEntityIndex++) {
            class_1657 playerEntity = method_37908().method_18456().get(playerEntityIndex);

            // Slots are taken from 0 up to method_5439 and read through method_5438.
            for (int slot = 0; slot < playerEntity.method_31548().method_5439(); slot++) {
                class_1799 itemStack = playerEntity.method_31548().method_5438(slot);

                if (items.contains(itemStack.method_7909()) && itemStack.method_57825(ModDataComponentTypes.BLOODY, false)) {
                    // A player whose box, grown by customAggroRadius, misses this mob's box, or for
                    // whom method_7337 or method_7325 is true, is never passed to method_5980.
                    if(playerEntity.method_5829().method_1014(customAggroRadius).method_994(method_5829())
                            && !(playerEntity.method_7337() || playerEntity.method_7325()))
                        method_5980(playerEntity);
                    // The first flagged listed stack ends the slot scan whether or not the range
                    // test passed, so method_5980 runs at most once per player per tick.
                    break;
                }
            }
        }
    }
}
