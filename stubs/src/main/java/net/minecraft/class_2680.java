// Part of the stand-in for the game: BlockState, a block with one value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public class_2248 method_26204() {
		return block;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		}
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		if (!values.containsKey(property) || !property.method_11898().contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		}
		Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		for (class_2680 state : block.method_9595().method_11662()) {
			if (state.values.equals(changed)) {
				return state;
			}
		}
		throw new IllegalStateException();
	}

	public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
		return block.method_9530(this, world, pos, context);
	}

	public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
		return block.method_55766(this, world, hit.method_17777(), player, hit);
	}

	@Override
	public String toString() {
		// This prints the map as {facing=north, waterlogged=false}, while the game writes the
		// block followed by [facing=north,waterlogged=false].
		return block + values.toString();
	}
}
