// Part of the stand-in for the game: TooltipComponent, a sized part of an item tooltip.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public interface class_5684 {
	// The game turns tooltip data into a component through Fabric's callback.
	static class_5684 method_32663(class_5632 data) {
		class_5684 component = TooltipComponentCallback.EVENT.invoker().getComponent(data);
		if (component == null) {
			throw new IllegalArgumentException("Unknown TooltipComponent");
		}
		return component;
	}

	int method_32661(class_327 textRenderer);

	int method_32664(class_327 textRenderer);

	default void method_32666(class_327 textRenderer, int x, int y, int width, int height, class_332 context) {
	}
}
