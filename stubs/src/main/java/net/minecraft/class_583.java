// Part of the stand-in for the game: EntityModel, a model drawn from one root part.
package net.minecraft;

public abstract class class_583<S extends class_10017> {
	private final class_630 root;

	protected class_583(class_630 root) {
		this.root = root;
	}

	public void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
		root.method_22698(matrices, vertices, light, overlay);
	}

	public void method_2819(S state) {
	}
}
