// Part of the stand-in for the game: ServerWorld, a world of the integrated server that keeps the particles spawned.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final List<class_2394> particles = new ArrayList<>();

	public class_3218(MinecraftServer server, class_5321<class_1937> key, int bottomY, int height) {
		super(key, false, bottomY, height);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public int method_65096(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		for (int i = 0; i < count; i++) {
			particles.add(particle);
		}
		return method_8390(class_3222.class, null, p -> true).size();
	}

	public List<class_2394> spawnedParticles() {
		return particles;
	}
}
