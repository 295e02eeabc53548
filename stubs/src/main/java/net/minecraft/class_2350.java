// Part of the stand-in for the game: Direction, the six block faces.
package net.minecraft;

public enum class_2350 {
	field_11033(0, -1, 0, -1), field_11036(0, 1, 0, -1), field_11043(0, 0, -1, 2), field_11035(0, 0, 1, 0),
	field_11039(-1, 0, 0, 1), field_11034(1, 0, 0, 3);

	final int x;
	final int y;
	final int z;
	private final int horizontal;

	class_2350(int x, int y, int z, int horizontal) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.horizontal = horizontal;
	}

	public float method_10144() {
		return (horizontal & 3) * 90;
	}

	public static class_2350 method_10150(double rotation) {
		int index = (int) Math.floor(rotation / 90.0 + 0.5) & 3;
		for (class_2350 direction : values()) {
			if (direction.horizontal == index) {
				return direction;
			}
		}
		throw new IllegalStateException();
	}

}
