// Part of the stand-in for the game: LootContextTypes.
package net.minecraft;

public final class class_173 {
	public static final class_176 field_1173 = new class_176(class_2960.method_60656("entity")); // ENTITY
}
