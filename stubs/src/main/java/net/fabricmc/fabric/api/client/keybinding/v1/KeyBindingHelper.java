// Part of the stand-in for Fabric API: registers the mod's key bindings.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
	private static final List<class_304> KEYS = new ArrayList<>();

	private KeyBindingHelper() {
	}

	public static class_304 registerKeyBinding(class_304 keyBinding) {
		KEYS.add(keyBinding);
		return keyBinding;
	}

	// Stand-in only: what the mods registered, for the start class and tests.
	public static List<class_304> registered() {
		return Collections.unmodifiableList(KEYS);
	}
}
