// Part of the stand-in for the game: ClickType, the mouse button of an inventory click.
package net.minecraft;

public enum class_5536 {
	field_27013, field_27014
}
