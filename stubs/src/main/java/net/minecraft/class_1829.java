// Stand-in for Minecraft 1.21.1 (intermediary names): SwordItem.
package net.minecraft;

public class class_1829 extends class_1792 {
}
