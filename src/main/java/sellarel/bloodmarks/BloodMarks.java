/*
 * Runs once at mod start-up. It first forces the effect and data-component registrations to load.
 * Then, on the client only, it attaches a "bloody" predicate to six items, and that predicate
 * reads each stack's BLOODY flag.
 */
package sellarel.bloodmarks;

import sellarel.bloodmarks.effect.ModEffects;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5272;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class BloodMarks implements ModInitializer {
	public static final String MOD_ID = "bloodmarks";
    public static final Logger LOGGER = LoggerFactory.getLogger(BloodMarks.MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("BloodMarks mod initialized");

		// Both calls only log, but calling a static method initialises its class, so the static
		// registrations in ModEffects and ModDataComponentTypes happen here, before BLOODY is read
		// below.
		ModEffects.registerModEffects();
		ModDataComponentTypes.registerModDataComponentTypes();

		// The predicate registry exists on the client alone.
		if (MixinEnvironment.getCurrentEnvironment().getSide() != MixinEnvironment.Side.CLIENT) return;

		List<class_1792> items = Arrays.asList(class_1802.field_8371, class_1802.field_8528, class_1802.field_8802, class_1802.field_8845, class_1802.field_8091, class_1802.field_22022);

		for (class_1792 item: items) {
			// The lambda gives 1.0 when the stack's BLOODY value is true and 0.0 otherwise;
			// because false is the fallback, a stack without the component also gives 0.0.
			class_5272.method_27879(
					item,
					class_2960.method_60655(MOD_ID, "bloody"),
					(stack, world, entity, seed) -> stack.method_57825(ModDataComponentTypes.BLOODY, false) ? 1.0f : 0.0f);
		}

	}
}
