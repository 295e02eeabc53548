// Part of the stand-in for the game: StateManager, every combination of a block's property values.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
	private final List<class_2680> states;

	private class_2689(List<class_2680> states) {
		this.states = states;
	}

	public class_2680 method_11664() {
		return states.get(0);
	}

	public List<class_2680> method_11662() {
		return states;
	}

	public static class class_2690<O, S> {
		private final class_2248 owner;
		private final List<class_2769<?>> properties = new ArrayList<>();

		public class_2690(class_2248 owner) {
			this.owner = owner;
		}

		/**
		 * Repeated properties are kept here; the game's builder throws on a duplicate or invalid
		 * property name.
		 */
		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			this.properties.addAll(List.of(properties));
			return this;
		}

		public class_2689<O, S> build() {
			List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
			combos.add(new LinkedHashMap<>());
			for (class_2769<?> property : properties) {
				List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
				for (Map<class_2769<?>, Comparable<?>> combo : combos) {
					for (Comparable<?> value : property.method_11898()) {
						Map<class_2769<?>, Comparable<?>> extended = new LinkedHashMap<>(combo);
						extended.put(property, value);
						next.add(extended);
					}
				}
				combos = next;
			}
			List<class_2680> states = new ArrayList<>();
			for (Map<class_2769<?>, Comparable<?>> combo : combos) {
				states.add(new class_2680(owner, combo));
			}
			return new class_2689<>(states);
		}
	}
}
