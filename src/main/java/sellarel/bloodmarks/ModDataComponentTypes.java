/*
 * Declares and registers BLOODY, the boolean component that the mixins set, clear and read on item
 * stacks.
 */
package sellarel.bloodmarks;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModDataComponentTypes {

    /**
     * Registered once, when the class initialises, with the id "bloody" in the mod's namespace and
     * Codec.BOOL passed to the builder as its codec.
     */
    public static final class_9331<Boolean> BLOODY = register("bloody", builder -> builder.method_57881(Codec.BOOL));

    /**
     * The caller's operator configures a fresh builder from method_57873; method_57880 builds the
     * result, which is registered in field_49658 and returned.
     */
    private static <T> class_9331<T> register(String name, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(BloodMarks.MOD_ID, name),
            builderOperator.apply(class_9331.method_57873()).method_57880()
        );
    }

    public static void registerModDataComponentTypes() {
        BloodMarks.LOGGER.info("[BloodMarks] - datacomponents OK");
    }
}
