// Part of the stand-in for the game: PacketEncoder.
package net.minecraft;

@FunctionalInterface
public interface class_9142<B, T> {
	void encode(B buf, T value);
}
