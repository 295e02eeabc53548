// Part of the stand-in for the game: Registry, mapping ids to values and back; one value per id.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> toId = new IdentityHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		return method_39197(registry, class_5321.method_29179(registry.key, id), value);
	}

	/**
	 * Nothing freezes this registry, so registering late never fails as it would in the game.
	 */
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		class_2960 id = key.method_29177();
		if (registry.byId.containsKey(id) || registry.toId.containsKey(value)) {
			throw new IllegalStateException("Duplicate registration in " + registry.key.method_29177() + ": " + id);
		}
		registry.byId.put(id, value);
		registry.toId.put(value, id);
		return value;
	}

	/**
	 * An unknown id gives null, unlike the game's defaulted block and item registries, which give
	 * their default entry.
	 */
	public T method_63535(class_2960 id) {
		return byId.get(id);
	}

	public class_2960 method_10221(T value) {
		return toId.get(value);
	}

	public Optional<class_5321<T>> method_29113(T value) {
		return Optional.ofNullable(toId.get(value)).map(id -> class_5321.method_29179(key, id));
	}

	public boolean method_10250(class_2960 id) {
		return byId.containsKey(id);
	}

	public Set<class_2960> method_10235() {
		return byId.keySet();
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().iterator();
	}
}
