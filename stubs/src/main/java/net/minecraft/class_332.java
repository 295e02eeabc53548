// Part of the stand-in for the game: DrawContext, painting GUI fills, text and items onto a BufferedImage.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
	final class_327 textRenderer = new class_327();
	private final BufferedImage image;
	private final Graphics2D graphics;

	public class_332(BufferedImage image) {
		this.image = image;
		this.graphics = image.createGraphics();
	}

	public class_332(int width, int height) {
		this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
	}

	public BufferedImage image() {
		return image;
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		method_25296(x1, y1, x2, y2, color, color);
	}

	public void method_25296(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
		int top = Math.min(y1, y2), bottom = Math.max(y1, y2), left = Math.min(x1, x2);
		for (int y = top; y < bottom; y++) {
			float t = bottom - top <= 1 ? 0 : (y - top) / (float) (bottom - top - 1);
			graphics.setColor(new Color(mix(colorTop, colorBottom, t), true));
			graphics.fillRect(left, y, Math.abs(x2 - x1), 1);
		}
	}

	private static int mix(int a, int b, float t) {
		int out = 0;
		for (int shift = 0; shift < 32; shift += 8) {
			int ca = a >>> shift & 0xFF, cb = b >>> shift & 0xFF;
			out |= Math.round(ca + (cb - ca) * t) << shift;
		}
		return out;
	}

	public void method_49601(int x, int y, int width, int height, int color) {
		method_25294(x, y, x + width, y + 1, color);
		method_25294(x, y + height - 1, x + width, y + height, color);
		method_25294(x, y + 1, x + 1, y + height - 1, color);
		method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		method_51439(textRenderer, text, centerX - textRenderer.method_1727(text.getString()) / 2, y, color, true);
	}

	// As in the game, a colour with no alpha is drawn opaque, and a text's own formatting colour wins.
	public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		String s = text.getString();
		if ((color & 0xFC000000) == 0) {
			color |= 0xFF000000;
		}
		if (text instanceof class_5250 m && !m.formats.isEmpty()) {
			color = color & 0xFF000000 | m.formats.getLast().method_532();
		}
		if (shadow) {
			drawString(textRenderer, s, x + 1, y + 1, color & 0xFF000000 | (color & 0xFCFCFC) >> 2);
		}
		drawString(textRenderer, s, x, y, color);
		return x + textRenderer.method_1727(s) + (shadow ? 1 : 0);
	}

	private void drawString(class_327 textRenderer, String s, int x, int y, int color) {
		graphics.setFont(textRenderer.font);
		graphics.setColor(new Color(color, true));
		// Each character gets its own 6-pixel cell, with its baseline 8 below y, so the drawn
		// width matches method_1727; the game lays out glyphs by their own advances.
		for (int i = 0; i < s.length(); i++) {
			graphics.drawString(s.substring(i, i + 1), x + 6 * i, y + 8);
		}
	}

	// Items have no textures here: a 16 by 16 square coloured from the item's registry id.
	public void method_51427(class_1799 stack, int x, int y) {
		if (!stack.method_7960()) {
			class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
			method_25294(x, y, x + 16, y + 16, 0xFF000000 | (id == null ? 0x808080 : id.hashCode()));
		}
	}

	/**
	 * Only the stack count is drawn; the game's version also draws the durability bar and the
	 * cooldown overlay here.
	 */
	public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
		if (stack.method_7947() != 1 && !stack.method_7960()) {
			String count = String.valueOf(stack.method_7947());
			method_51439(textRenderer, class_2561.method_43470(count), x + 17 - textRenderer.method_1727(count), y + 9, 0xFFFFFF, true);
		}
	}
}
