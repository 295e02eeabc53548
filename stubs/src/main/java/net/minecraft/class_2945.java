// Part of the stand-in for the game: DataTracker, only its Builder that entities hand to initDataTracker.
package net.minecraft;

public class class_2945 {
	public static class class_9222 {
	}
}
