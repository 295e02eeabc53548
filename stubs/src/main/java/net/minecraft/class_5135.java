// Part of the stand-in for the game: DefaultAttributeRegistry, the attribute sets bound to entity types.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5135 {
	static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

	private class_5135() {
	}

	public static class_5132 method_26873(class_1299<? extends class_1309> type) {
		return DEFAULTS.get(type);
	}

	public static void register(class_1299<? extends class_1309> type, class_5132 container) {
		if (DEFAULTS.putIfAbsent(type, container) != null) {
			throw new IllegalStateException("Duplicate DefaultAttributeContainer registration for " + type);
		}
	}
}
