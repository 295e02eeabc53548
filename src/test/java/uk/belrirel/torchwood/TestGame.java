package uk.belrirel.torchwood;

import net.fabricmc.loader.StandIn;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_5454;

import uk.belrirel.torchwood.client.networking.TWClientNetworking;

/** Boots the game through the start class once per JVM and hands out the player in a clean state. */
public final class TestGame {
	private TestGame() {
	}

	public static class_3222 player() {
		try {
			StandIn.boot();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		class_3222 player = StandIn.player;
		player.method_61275(new class_5454(StandIn.server.method_30002(), new class_243(0.5, 64, 0.5), class_243.field_1353, 0, 0, class_5454.field_52245));
		player.method_31548().field_7547.replaceAll(stack -> class_1799.field_8037);
		player.method_6122(class_1268.field_5810, class_1799.field_8037);
		player.method_31548().field_7545 = 0;
		player.method_31549().field_7477 = false;
		player.method_5660(false);
		player.method_6021();
		player.messages().clear();
		player.method_37908().playedSounds().clear();
		StandIn.client.method_1507(null);
		TWClientNetworking.clearSavedLocations();
		return player;
	}

	/** A second online player, made once and found by name afterwards. */
	public static class_3222 otherPlayer(String name) {
		class_3222 other = StandIn.server.method_3760().method_14566(name);
		if (other == null) {
			other = new class_3222(StandIn.server, StandIn.server.method_30002(), name);
			StandIn.server.method_3760().join(other);
		}
		other.method_5814(100.5, 70, -40.5);
		return other;
	}

	/** The last message the player was sent, as shown. */
	public static String lastMessage(class_3222 player) {
		return player.messages().isEmpty() ? "" : player.messages().getLast().getString();
	}
}
