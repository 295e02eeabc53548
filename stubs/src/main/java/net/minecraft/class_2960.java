// Part of the stand-in for the game: Identifier, a namespaced id validated like the game's.
package net.minecraft;

public final class class_2960 implements Comparable<class_2960> {
	private final String namespace;
	private final String path;

	private class_2960(String namespace, String path) {
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
			// The game throws InvalidIdentifierException, not IllegalArgumentException, for a bad
			// id.
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
		}
		this.namespace = namespace;
		this.path = path;
	}

	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}

	public static class_2960 method_60656(String path) {
		return new class_2960("minecraft", path);
	}

	public static class_2960 method_60654(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? method_60656(id) : new class_2960(colon == 0 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
	}

	public static class_2960 method_12829(String id) {
		try {
			return method_60654(id);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public String method_12836() {
		return namespace;
	}

	public String method_12832() {
		return path;
	}

	public class_2960 method_45138(String prefix) {
		return new class_2960(namespace, prefix + path);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(class_2960 other) {
		// This orders by the whole namespace:path text; the game's Identifier compares paths first
		// and namespaces only on a tie.
		return toString().compareTo(other.toString());
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
