/*
 * Implements the Fabric data-generator entrypoint; the callback receives the FabricDataGenerator
 * and adds nothing to it.
 */
package sellarel.bloodmarks;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class BloodMarksDataGenerator implements DataGeneratorEntrypoint {

	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
