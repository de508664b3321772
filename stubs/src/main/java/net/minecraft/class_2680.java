// Stand-in for Minecraft 1.21.1 (intermediary names): BlockState.
package net.minecraft;

public record class_2680(class_2248 block) {
}
