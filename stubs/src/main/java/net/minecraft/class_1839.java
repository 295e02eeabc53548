// Part of the stand-in for the game: UseAction, how an item in use is shown.
package net.minecraft;

public enum class_1839 {
	field_8952, field_8953
}
