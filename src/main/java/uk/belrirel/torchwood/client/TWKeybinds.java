/*
 * Registers the single key binding that changes fire mode, with V as its default key, and keeps it
 * in a static field that the client tick handler polls.
 */
package uk.belrirel.torchwood.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class TWKeybinds {

	/**
	 * Null until register runs, so anything that reads it must run after that call.
	 */
	public static class_304 CHANGE_FIRE_MODE;

	public static void register() {
		CHANGE_FIRE_MODE = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.torchwood.change_fire_mode",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_V, // v
				"category.torchwood"
		));
	}
}
