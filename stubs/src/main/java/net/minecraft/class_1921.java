// Part of the stand-in for the game: RenderLayer, one kept per kind and texture.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1921 {
	private static final Map<class_2960, class_1921> ENTITY_TRANSLUCENT = new HashMap<>();
	private final String name;
	private final class_2960 texture;

	private class_1921(String name, class_2960 texture) {
		this.name = name;
		this.texture = texture;
	}

	public static synchronized class_1921 method_23580(class_2960 texture) {
		return ENTITY_TRANSLUCENT.computeIfAbsent(texture, t -> new class_1921("entity_translucent", t));
	}

	@Override
	public String toString() {
		return name + "[" + texture + "]";
	}
}
