// Part of the stand-in for Fabric API: turns tooltip data into a tooltip component.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_5632;
import net.minecraft.class_5684;

@FunctionalInterface
public interface TooltipComponentCallback {
	// The first listener that answers non-null wins.
	Event<TooltipComponentCallback> EVENT = EventFactory.createArrayBacked(TooltipComponentCallback.class, listeners -> data -> {
		for (TooltipComponentCallback listener : listeners) {
			class_5684 component = listener.getComponent(data);
			if (component != null) {
				return component;
			}
		}
		return null;
	});

	class_5684 getComponent(class_5632 data);
}
