// Part of the stand-in for DataFixerUpper: a value or an error message.
package com.mojang.serialization;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
	private final R value;
	private final String message;

	private DataResult(R value, String message) {
		this.value = value;
		this.message = message;
	}

	public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }

	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }

	public boolean isSuccess() { return message == null; }

	public boolean isError() { return message != null; }

	public Optional<R> result() { return isSuccess() ? Optional.ofNullable(value) : Optional.empty(); }

	public Optional<String> error() { return Optional.ofNullable(message); }

	public R getOrThrow() {
		if (isError()) throw new IllegalStateException(message);
		return value;
	}

	// A RuntimeException thrown by the function becomes an error result.
	public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> function) {
		// DataFixerUpper's flatMap does not catch, so there a throwing function propagates out of
		// the call rather than giving an error.
		if (isError()) return new DataResult<>(null, message);
		try {
			return function.apply(value);
		} catch (RuntimeException e) {
			return new DataResult<>(null, Objects.toString(e.getMessage(), e.toString()));
		}
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
		return flatMap(v -> success(function.apply(v)));
	}
}
