// Part of the stand-in for the game: EntityAttribute, with its default value.
package net.minecraft;

public record class_1320(String translationKey, double fallback) {
}
