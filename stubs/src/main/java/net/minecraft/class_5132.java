// Part of the stand-in for the game: DefaultAttributeContainer, an entity type's attribute values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one bare number per attribute, unlike the game, which holds attribute instances with
 * modifiers.
 */
public class class_5132 {
	private final Map<class_1320, Double> values;

	class_5132(Map<class_1320, Double> values) {
		this.values = Map.copyOf(values);
	}

	public double method_26862(class_6880<class_1320> attribute) {
		Double value = values.get(attribute.comp_349());
		if (value == null) {
			throw new IllegalArgumentException("Can't find attribute " + attribute.comp_349().translationKey());
		}
		return value;
	}

	public static class class_5133 {
		private final Map<class_1320, Double> values = new HashMap<>();

		public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
			values.put(attribute.comp_349(), value);
			return this;
		}

		public class_5133 method_26867(class_6880<class_1320> attribute) {
			return method_26868(attribute, attribute.comp_349().fallback());
		}

		public class_5132 method_26866() {
			return new class_5132(values);
		}
	}
}
