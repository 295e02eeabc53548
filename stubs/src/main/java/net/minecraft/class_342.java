// Part of the stand-in for the game: TextFieldWidget, a one-line text box.
package net.minecraft;

public class class_342 extends class_339 {
	private String text = "";

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
	}

	// Like the game, the default maximum length is 32 characters.
	public void method_1852(String text) {
		this.text = text.length() > 32 ? text.substring(0, 32) : text;
	}

	public String method_1882() {
		return text;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		drawBox(context, 0xFF000000);
		context.method_51439(context.textRenderer, class_2561.method_43470(text + (method_25370() ? "_" : "")), method_46426() + 4, method_46427() + (method_25364() - 8) / 2, 0xE0E0E0, true);
	}
}
