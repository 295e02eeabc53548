// Part of the stand-in for the game: KeyBinding, a named key that counts its presses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	private static final List<class_304> ALL = new ArrayList<>();
	private final String translationKey;
	private final String category;
	private final class_3675.class_306 key;
	private boolean pressed;
	private int timesPressed;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.translationKey = translationKey;
		this.category = category;
		this.key = type.method_1447(code);
		ALL.add(this);
	}

	// The key going down on every binding bound to it.
	public static void method_1416(class_3675.class_306 key, boolean pressed) {
		for (class_304 binding : ALL) {
			if (binding.key.equals(key)) {
				binding.method_23481(pressed);
			}
		}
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

	public boolean method_1434() {
		return pressed;
	}

	public String method_1431() {
		return translationKey;
	}

	public String method_1423() {
		return category;
	}

	public class_3675.class_306 method_1429() {
		return key;
	}
}
