// Part of the stand-in for the game: TextRenderer, measuring text and drawing it with an AWT font.
package net.minecraft;

import java.awt.Font;

public class class_327 {
	final Font font = new Font(Font.MONOSPACED, Font.PLAIN, 10);

	public int method_1727(String text) {
		return text.length() * 6;
	}
}
