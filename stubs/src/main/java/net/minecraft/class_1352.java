// Part of the stand-in for the game: Goal, an AI task that says when it can start and starts.
package net.minecraft;

public abstract class class_1352 {
	public abstract boolean method_6264();

	public void method_6269() {
	}
}
