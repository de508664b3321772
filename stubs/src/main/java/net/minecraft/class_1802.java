// Minecraft stand-in: Items, the six swords.
package net.minecraft;

/**
 * These swords carry no material or stats.
 */
public class class_1802 {
    public static final class_1792 field_8091 = new class_1829();
    public static final class_1792 field_8528 = new class_1829();
    public static final class_1792 field_8371 = new class_1829();
    public static final class_1792 field_8845 = new class_1829();
    public static final class_1792 field_8802 = new class_1829();
    public static final class_1792 field_22022 = new class_1829();
}
