// Part of the stand-in for DataFixerUpper: builds a record codec from fields and their getters.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function7;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
	private final Function<O, F> getter;
	private final MapCodec<F> codec;

	private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
		this.getter = getter;
		this.codec = codec;
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) { return new RecordCodecBuilder<>(getter, codec); }

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec; }

	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }

	// Every field in order, then the constructor.
	private static <O> RecordCodecBuilder<O, O> build(Function<Object[], O> constructor, RecordCodecBuilder<O, ?>[] fields) {
		return of(Function.identity(), MapCodec.of((o, map) -> {
			for (RecordCodecBuilder<O, ?> field : fields) ((RecordCodecBuilder<O, Object>) field).codec.encode(field.getter.apply(o), map).getOrThrow();
			return DataResult.success(map);
		}, map -> {
			Object[] values = new Object[fields.length];
			for (int i = 0; i < fields.length; i++) values[i] = fields[i].codec.decode(map).getOrThrow();
			return DataResult.success(values).map(constructor);
		}));
	}

	/**
	 * This stub has group overloads only for one, two, five and seven fields, whereas
	 * DataFixerUpper's Instance offers one for every count from one to sixteen.
	 */
	public static final class Instance<O> {
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) { return new P1<>(f1); }

		public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) { return new P2<>(f1, f2); }

		public <F1, F2, F3, F4, F5> P5<O, F1, F2, F3, F4, F5> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
				RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5) {
			return new P5<>(f1, f2, f3, f4, f5);
		}

		public <F1, F2, F3, F4, F5, F6, F7> P7<O, F1, F2, F3, F4, F5, F6, F7> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
				RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5, RecordCodecBuilder<O, F6> f6,
				RecordCodecBuilder<O, F7> f7) {
			return new P7<>(f1, f2, f3, f4, f5, f6, f7);
		}
	}

	public record P1<O, F1>(RecordCodecBuilder<O, ?>... f) {
		/**
		 * The instance argument is ignored in this stub, while in DataFixerUpper it is the
		 * applicative that combines the fields.
		 */
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> function) {
			return build(v -> function.apply((F1) v[0]), f);
		}
	}

	public record P2<O, F1, F2>(RecordCodecBuilder<O, ?>... f) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> function) {
			return build(v -> function.apply((F1) v[0], (F2) v[1]), f);
		}
	}

	public record P5<O, F1, F2, F3, F4, F5>(RecordCodecBuilder<O, ?>... f) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function5<F1, F2, F3, F4, F5, O> function) {
			return build(v -> function.apply((F1) v[0], (F2) v[1], (F3) v[2], (F4) v[3], (F5) v[4]), f);
		}
	}

	public record P7<O, F1, F2, F3, F4, F5, F6, F7>(RecordCodecBuilder<O, ?>... f) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function7<F1, F2, F3, F4, F5, F6, F7, O> function) {
			return build(v -> function.apply((F1) v[0], (F2) v[1], (F3) v[2], (F4) v[3], (F5) v[4], (F6) v[5], (F7) v[6]), f);
		}
	}
}
