// Part of the stand-in for the game: Biome, the type of biome keys.
package net.minecraft;

public final class class_1959 {
	private class_1959() {
	}
}
