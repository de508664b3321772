// Minecraft stand-in: PlayerEntity, with its inventory and game mode; it declares
// tick, updateSwimming and attack for the mod's mixins.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    /** The game mode, set by the host. */
    public boolean creative, spectator;

    public class_1657(class_1937 world) { super(class_1299.field_6097, world); }
    @Override public void method_5773() { super.method_5773(); }
    public void method_5790() {}
    public void method_7324(class_1297 target) {}
    public class_1661 method_31548() { return inventory; }
    public class_1799 method_6047() { return inventory.field_7547.get(inventory.field_7545); }
    public boolean method_7337() { return creative; }
    public boolean method_7325() { return spectator; }
}
