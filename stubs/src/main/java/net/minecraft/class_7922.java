// Part of the stand-in for the game: DefaultedRegistry, a registry that the game's built-in content fills.
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
	public class_7922(class_5321<? extends class_2378<T>> key) {
		super(key);
	}
}
