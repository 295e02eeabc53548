// Part of the stand-in for the game: PlayerAbilities.
package net.minecraft;

public class class_1656 {
	public boolean field_7477;
}
