// Part of the stand-in for the game: KeyBinding, a named key that counts its presses.
package net.minecraft;

public class class_304 {
	private final String translationKey;
	private final class_3675.class_306 key;
	private boolean pressed;
	private int timesPressed;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.translationKey = translationKey;
		this.key = type.method_1447(code);
	}

	public boolean method_1436() {
		if (timesPressed == 0) {
			return false;
		}
		timesPressed--;
		return true;
	}

	// Going from up to down counts one press.
	public void method_23481(boolean pressed) {
		if (pressed && !this.pressed) {
			timesPressed++;
		}
		this.pressed = pressed;
	}

	public String method_1431() {
		return translationKey;
	}

	public class_3675.class_306 method_1429() {
		return key;
	}
}
