// Part of the stand-in for Fabric API: server receivers by payload id, and sending to the one client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	private static PlayPayloadHandler<class_8710> toClient;

	private ServerPlayNetworking() {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
	}

	public static boolean hasReceiver(class_2960 id) {
		return RECEIVERS.containsKey(id);
	}

	public static void connectClient(PlayPayloadHandler<class_8710> clientSide) {
		toClient = clientSide;
	}

	/**
	 * Fabric API sends over the player's network connection; here the payload goes in-process to
	 * the single handler set by connectClient, or nowhere if none is set.
	 */
	public static void send(class_3222 player, class_8710 payload) {
		class_8710 received = PayloadTypeRegistry.playS2C().transfer(payload);
		if (toClient != null) {
			toClient.receive(received, () -> player);
		}
	}

	/**
	 * Not in Fabric API: runs the matching handler at once on the calling thread, and ignores
	 * payloads with no receiver.
	 */
	@SuppressWarnings("unchecked")
	public static void receive(class_3222 player, class_8710 payload) {
		class_8710 received = PayloadTypeRegistry.playC2S().transfer(payload);
		PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(received.method_56479().comp_2242());
		if (handler != null) {
			handler.receive(received, () -> player);
		}
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	@FunctionalInterface
	public interface Context {
		class_3222 player();

		default MinecraftServer server() {
			return player().method_5682();
		}
	}
}
