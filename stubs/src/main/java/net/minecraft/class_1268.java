// Part of the stand-in for the game: Hand.
package net.minecraft;

public enum class_1268 {
	field_5808, field_5810
}
