// Part of the stand-in for Fabric API: client receivers by payload id, and sending to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	static {
		ServerPlayNetworking.connectClient(ClientPlayNetworking::receive);
	}

	private ClientPlayNetworking() {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
	}

	public static boolean hasReceiver(class_2960 id) {
		return RECEIVERS.containsKey(id);
	}

	public static void send(class_8710 payload) {
		// Unlike Fabric API, this stub hands the payload straight to the server receivers within
		// this call, casting the client player to a server player.
		ServerPlayNetworking.receive((class_3222) class_310.method_1551().field_1724, payload);
	}

	@SuppressWarnings("unchecked")
	private static void receive(class_8710 payload, ServerPlayNetworking.Context serverContext) {
		PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().comp_2242());
		if (handler != null) {
			handler.receive(payload, () -> class_310.method_1551());
		}
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	@FunctionalInterface
	public interface Context {
		class_310 client();
	}
}
