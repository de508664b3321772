// Minecraft stand-in: EntityType, with the vanilla sizes of the types the host spawns.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player", 0.6f, 1.8f);
    public static final class_1299<class_1642> field_6051 = new class_1299<>("zombie", 0.6f, 1.95f);
    public static final class_1299<class_1548> field_6046 = new class_1299<>("creeper", 0.6f, 1.7f);
    public static final class_1299<class_1613> field_6137 = new class_1299<>("skeleton", 0.6f, 1.99f);
    public static final class_1299<class_1628> field_6079 = new class_1299<>("spider", 1.4f, 0.9f);
    public static final class_1299<class_1542> field_6052 = new class_1299<>("item", 0.25f, 0.25f);

    private final String translationKey;
    final float width, height;

    private class_1299(String id, float width, float height) {
        this.translationKey = "entity.minecraft." + id;
        this.width = width;
        this.height = height;
    }

    public String method_5882() { return translationKey; }
}
