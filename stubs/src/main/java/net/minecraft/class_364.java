// Part of the stand-in for the game: Element, a GUI element that can hold focus.
package net.minecraft;

public interface class_364 {
	default void method_25365(boolean focused) {
	}

	default boolean method_25370() {
		return false;
	}
}
