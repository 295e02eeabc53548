// Part of the stand-in for the game: Dilation, how far a cuboid grows past its size on every side.
package net.minecraft;

public class class_5605 {
	public static final class_5605 field_27715 = new class_5605(0.0F);
	final float radius;

	public class_5605(float radius) {
		this.radius = radius;
	}

	public class_5605 method_32094(float extra) {
		return new class_5605(radius + extra);
	}
}
