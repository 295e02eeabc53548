// Part of the stand-in for the game: LightmapTextureManager, the packed light value for full brightness.
package net.minecraft;

public final class class_765 {
	public static final int field_32767 = 15 << 20 | 15 << 4; // sky light 15, block light 15
}
