// Minecraft stand-in: ZombieEntity; it declares its own tick for the mod's mixin.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) { super(type, world); }
    @Override public void method_5773() { super.method_5773(); }
}
