// Part of the stand-in for the game: MinecraftServer, the integrated server with its worlds and players.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer {
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final class_3324 playerManager = new class_3324();

	public MinecraftServer() {
		worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, -64, 384));
		worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180, 0, 256));
		worlds.put(class_1937.field_25181, new class_3218(this, class_1937.field_25181, 0, 256));
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return worlds.get(key);
	}

	public class_3218 method_30002() {
		return worlds.get(class_1937.field_25179);
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	/**
	 * Runs the task at once on the calling thread, unlike the game, which queues it when called
	 * off the server thread.
	 */
	public void execute(Runnable task) {
		task.run();
	}
}
