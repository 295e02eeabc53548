// Part of the stand-in for Fabric API: the codecs of the payload types of one direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
	private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();
	private final Map<class_2960, class_9139<? super class_9129, ? extends class_8710>> codecs = new HashMap<>();

	private PayloadTypeRegistry() {
	}

	public static PayloadTypeRegistry playC2S() {
		return C2S;
	}

	public static PayloadTypeRegistry playS2C() {
		return S2C;
	}

	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
		if (codecs.putIfAbsent(id.comp_2242(), codec) != null) {
			throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered");
		}
	}

	/**
	 * Not in Fabric API: encodes the payload with its codec into a fresh buffer and decodes it
	 * again, so the receiver gets a decoded copy, not the sent object.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	<T extends class_8710> T transfer(T payload) {
		class_9139 codec = codecs.get(payload.method_56479().comp_2242());
		if (codec == null) {
			throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " is not registered");
		}
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		return (T) codec.decode(buf);
	}
}
