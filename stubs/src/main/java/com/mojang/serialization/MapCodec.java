// Part of the stand-in for DataFixerUpper: a codec for some fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface MapCodec<A> {
	// Adds the fields of input to map and returns map.
	DataResult<JsonObject> encode(A input, JsonObject map);

	DataResult<A> decode(JsonObject map);

	// Exceptions become error results.
	static <A> MapCodec<A> of(BiFunction<A, JsonObject, DataResult<JsonObject>> encoder, Function<JsonObject, DataResult<A>> decoder) {
		return new MapCodec<>() {
			public DataResult<JsonObject> encode(A input, JsonObject map) { return DataResult.success(input).flatMap(a -> encoder.apply(a, map)); }

			public DataResult<A> decode(JsonObject map) { return DataResult.success(map).flatMap(decoder); }
		};
	}

	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

	default Codec<A> codec() {
		return new Codec<>() {
			public DataResult<JsonElement> encodeStart(JsonOps ops, A input) {
				return MapCodec.this.encode(input, new JsonObject()).map(map -> map);
			}

			public DataResult<A> parse(JsonOps ops, JsonElement input) {
				return input.isJsonObject() ? MapCodec.this.decode(input.getAsJsonObject()) : DataResult.error(() -> "Not a map: " + input);
			}
		};
	}
}
