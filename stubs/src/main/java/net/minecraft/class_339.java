// Part of the stand-in for the game: ClickableWidget, a box on screen with a message and focus.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
	private final int x, y, width, height;
	private class_2561 message;
	private boolean focused;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public int method_46426() {
		return x;
	}

	public int method_46427() {
		return y;
	}

	public int method_25368() {
		return width;
	}

	public int method_25364() {
		return height;
	}

	public class_2561 method_25369() {
		return message;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	@Override
	public void method_25365(boolean focused) {
		this.focused = focused;
	}

	@Override
	public boolean method_25370() {
		return focused;
	}

	// A filled box with a border, lighter when focused.
	protected void drawBox(class_332 context, int fill) {
		context.method_25294(x, y, x + width, y + height, fill);
		context.method_49601(x, y, width, height, focused ? 0xFFFFFFFF : 0xFFA0A0A0);
	}
}
