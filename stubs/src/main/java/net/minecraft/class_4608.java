// Part of the stand-in for the game: OverlayTexture, the packed overlay coordinates.
package net.minecraft;

public final class class_4608 {
	public static final int field_21444 = 10 << 16; // u 0, v 10: no hurt tint, no white flash
}
