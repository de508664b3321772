// Minecraft stand-in: ClampedModelPredicateProvider.
package net.minecraft;

public interface class_6395 {
    /**
     * Lacks Minecraft's clamping default call.
     */
    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
}
