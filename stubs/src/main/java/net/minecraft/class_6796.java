// Part of the stand-in for the game: PlacedFeature, the type of placed-feature keys (features live in data files).
package net.minecraft;

public final class class_6796 {
	private class_6796() {
	}
}
