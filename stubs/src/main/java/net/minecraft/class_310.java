// Part of the stand-in for the game: MinecraftClient, the one client with its player, world and screen.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static class_310 instance;
	public class_1657 field_1724; // the integrated server's player object itself
	public class_1937 field_1687;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();

	public class_310(class_1937 world, class_1657 player) {
		field_1687 = world;
		field_1724 = player;
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	// The window is 854 by 480 at GUI scale 1, so screens are laid out on 854 by 480.
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, 854, 480);
		}
	}

	public void execute(Runnable task) {
		task.run();
	}

	public void method_1574() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
