// Part of the stand-in for the game: PlayerManager, the online players found by name in any case.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
	private final List<class_3222> players = new ArrayList<>();

	public class_3222 method_14566(String name) {
		for (class_3222 player : players) {
			if (player.method_5477().getString().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public void join(class_3222 player) {
		players.add(player);
		player.method_51469().method_8649(player);
	}
}
