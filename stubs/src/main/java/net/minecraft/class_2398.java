// Minecraft stand-in: ParticleTypes.
package net.minecraft;

public class class_2398 {
    /**
     * Not registered, unlike Minecraft's.
     */
    public static final class_2396<class_2388> field_11217 = new class_2396<>();
}
