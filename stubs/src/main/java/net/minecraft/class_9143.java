// Part of the stand-in for the game: ValueFirstEncoder, an encoder taking the value first.
package net.minecraft;

@FunctionalInterface
public interface class_9143<B, T> {
	void encode(T value, B buf);
}
