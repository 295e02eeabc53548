// Part of the stand-in for the game: EquipmentSlot (the two hands).
package net.minecraft;

public enum class_1304 {
	field_6173, field_6171
}
