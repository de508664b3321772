// Minecraft stand-in: StatusEffectCategory, with the one category the mod uses.
package net.minecraft;

public enum class_4081 {
    field_18273
}
