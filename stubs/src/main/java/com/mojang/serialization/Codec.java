// Part of the stand-in for DataFixerUpper: a two-way codec between values and Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
	Codec<String> STRING = primitive(p -> p.isString() ? p.getAsString() : null, JsonPrimitive::new);
	Codec<Boolean> BOOL = primitive(p -> p.isBoolean() ? p.getAsBoolean() : null, JsonPrimitive::new);
	Codec<Integer> INT = primitive(p -> p.isNumber() ? p.getAsInt() : null, JsonPrimitive::new);
	Codec<Float> FLOAT = primitive(p -> p.isNumber() ? p.getAsFloat() : null, JsonPrimitive::new);
	Codec<Double> DOUBLE = primitive(p -> p.isNumber() ? p.getAsDouble() : null, JsonPrimitive::new);

	/**
	 * The ops argument is ignored in this stub and the output is always Gson JSON, unlike
	 * DataFixerUpper, where encodeStart and parse are generic over any DynamicOps format.
	 */
	DataResult<JsonElement> encodeStart(JsonOps ops, A input);

	DataResult<A> parse(JsonOps ops, JsonElement input);

	// Exceptions thrown by either function become error results.
	private static <A> Codec<A> of(Function<A, DataResult<JsonElement>> encoder, Function<JsonElement, DataResult<A>> decoder) {
		return new Codec<>() {
			public DataResult<JsonElement> encodeStart(JsonOps ops, A input) { return DataResult.success(input).flatMap(encoder); }

			public DataResult<A> parse(JsonOps ops, JsonElement input) { return DataResult.success(input).flatMap(decoder); }
		};
	}

	// get gives null when the JSON primitive has the wrong type.
	private static <A> Codec<A> primitive(Function<JsonPrimitive, A> get, Function<A, JsonElement> put) {
		return of(a -> DataResult.success(put.apply(Objects.requireNonNull(a))), json -> json instanceof JsonPrimitive p && get.apply(p) != null
				? DataResult.success(get.apply(p)) : DataResult.error(() -> "Wrong type: " + json));
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of(s -> encodeStart(JsonOps.INSTANCE, from.apply(s)), json -> parse(JsonOps.INSTANCE, json).map(to));
	}

	// One failing element fails the whole list.
	default Codec<List<A>> listOf() {
		return of(list -> {
			JsonArray array = new JsonArray();
			for (A a : list) array.add(encodeStart(JsonOps.INSTANCE, a).getOrThrow());
			return DataResult.success(array);
		}, json -> {
			if (!json.isJsonArray()) return DataResult.error(() -> "Not a list: " + json);
			List<A> list = new ArrayList<>();
			for (JsonElement element : json.getAsJsonArray()) list.add(parse(JsonOps.INSTANCE, element).getOrThrow());
			return DataResult.success(Collections.unmodifiableList(list));
		});
	}

	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of((a, map) -> encodeStart(JsonOps.INSTANCE, a).map(json -> { map.add(name, json); return map; }),
				map -> present(map, name) ? parse(JsonOps.INSTANCE, map.get(name)) : DataResult.error(() -> "No key " + name + " in " + map));
	}

	// An absent (or null) key decodes to empty; empty writes nothing.
	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return MapCodec.of((a, map) -> a.isPresent() ? fieldOf(name).encode(a.get(), map) : DataResult.success(map),
				map -> present(map, name) ? parse(JsonOps.INSTANCE, map.get(name)).map(Optional::of) : DataResult.success(Optional.empty()));
	}

	// The default value is not written.
	default MapCodec<A> optionalFieldOf(String name, A fallback) {
		MapCodec<Optional<A>> field = optionalFieldOf(name);
		return MapCodec.of((a, map) -> field.encode(Objects.equals(a, fallback) ? Optional.empty() : Optional.of(a), map),
				map -> field.decode(map).map(o -> o.orElse(fallback)));
	}

	private static boolean present(JsonObject map, String name) {
		return map.has(name) && !map.get(name).isJsonNull();
	}
}
