// Part of the stand-in for the game: PacketDecoder.
package net.minecraft;

@FunctionalInterface
public interface class_9141<B, T> {
	T decode(B buf);
}
