// Part of the stand-in for DataFixerUpper: the JSON format marker.
package com.mojang.serialization;

public final class JsonOps {
	public static final JsonOps INSTANCE = new JsonOps();

	private JsonOps() {
	}
}
