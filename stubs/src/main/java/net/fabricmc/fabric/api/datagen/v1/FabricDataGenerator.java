// Stand-in for Fabric API's FabricDataGenerator: it holds no providers, so it generates nothing.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
