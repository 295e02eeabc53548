// Part of the stand-in for the game: TexturedModelData, model data with its texture size, baked into a ModelPart tree.
package net.minecraft;

public class class_5607 {
	private final class_5609 data;
	final int textureWidth, textureHeight;

	private class_5607(class_5609 data, int textureWidth, int textureHeight) {
		this.data = data;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
		return new class_5607(data, textureWidth, textureHeight);
	}

	// Each call bakes a fresh tree, so two models never share mutable parts.
	public class_630 method_32109() {
		return data.method_32111().bake();
	}
}
