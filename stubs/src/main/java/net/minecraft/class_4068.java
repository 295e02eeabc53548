// Part of the stand-in for the game: Drawable, something that renders onto a DrawContext.
package net.minecraft;

public interface class_4068 {
	void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
