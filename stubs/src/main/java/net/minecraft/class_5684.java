// Part of the stand-in for the game: TooltipComponent, a sized part of an item tooltip.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public interface class_5684 {
	int method_32661(class_327 textRenderer);

	int method_32664(class_327 textRenderer);

	default void method_32666(class_327 textRenderer, int x, int y, int width, int height, class_332 context) {
	}
}
