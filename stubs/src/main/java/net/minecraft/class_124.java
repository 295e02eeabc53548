// Part of the stand-in for the game: Formatting, the text colours the mod uses.
package net.minecraft;

public enum class_124 {
	field_1061(0xFF5555), // RED
	field_1080(0xAAAAAA); // GRAY

	private final int color;

	class_124(int color) {
		this.color = color;
	}

	public Integer method_532() {
		return color;
	}
}
