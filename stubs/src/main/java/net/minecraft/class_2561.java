// Part of the stand-in for the game: Text, a literal or translatable piece of text.
package net.minecraft;

public interface class_2561 {
	String getString();

	static class_5250 method_43470(String text) {
		return new class_5250(text, null, new Object[0]);
	}

	static class_5250 method_43471(String key) {
		return new class_5250(null, key, new Object[0]);
	}

	static class_5250 method_43469(String key, Object... args) {
		return new class_5250(null, key, args);
	}
}
