// Part of the stand-in for the game: ContextType, the kind of context a loot table is rolled in.
package net.minecraft;

public record class_176(class_2960 id) {
}
