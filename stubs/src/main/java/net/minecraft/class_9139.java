// Part of the stand-in for the game: PacketCodec, writes a value to a buffer and reads it back.
package net.minecraft;

import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function7;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * The unit codec here encodes any value without a check, unlike Minecraft's, which throws when the
 * value is not equal to its unit.
 */
public interface class_9139<B, V> extends class_9141<B, V>, class_9142<B, V> {
	// of
	static <B, V> class_9139<B, V> method_56438(class_9143<B, V> encoder, class_9141<B, V> decoder) {
		return new class_9139<>() {
			public void encode(B buf, V value) { encoder.encode(value, buf); }

			public V decode(B buf) { return decoder.decode(buf); }
		};
	}

	// unit: writes nothing and decodes to the same instance
	static <B, V> class_9139<B, V> method_56431(V value) {
		return method_56438((v, buf) -> { }, buf -> value);
	}

	// tuple: fields in order, then the constructor
	static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> c1, Function<C, T1> f1, Function<T1, C> to) {
		return method_56438((v, buf) -> c1.encode(buf, f1.apply(v)), buf -> to.apply(c1.decode(buf)));
	}

	static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> c1, Function<C, T1> f1,
			class_9139<? super B, T2> c2, Function<C, T2> f2, BiFunction<T1, T2, C> to) {
		return method_56438((v, buf) -> { c1.encode(buf, f1.apply(v)); c2.encode(buf, f2.apply(v)); }, buf -> to.apply(c1.decode(buf), c2.decode(buf)));
	}

	static <B, C, T1, T2, T3, T4, T5> class_9139<B, C> method_56906(class_9139<? super B, T1> c1, Function<C, T1> f1,
			class_9139<? super B, T2> c2, Function<C, T2> f2, class_9139<? super B, T3> c3, Function<C, T3> f3,
			class_9139<? super B, T4> c4, Function<C, T4> f4, class_9139<? super B, T5> c5, Function<C, T5> f5,
			Function5<T1, T2, T3, T4, T5, C> to) {
		return method_56438((v, buf) -> {
			c1.encode(buf, f1.apply(v)); c2.encode(buf, f2.apply(v)); c3.encode(buf, f3.apply(v));
			c4.encode(buf, f4.apply(v)); c5.encode(buf, f5.apply(v));
		}, buf -> to.apply(c1.decode(buf), c2.decode(buf), c3.decode(buf), c4.decode(buf), c5.decode(buf)));
	}

	static <B, C, T1, T2, T3, T4, T5, T6, T7> class_9139<B, C> method_64265(class_9139<? super B, T1> c1, Function<C, T1> f1,
			class_9139<? super B, T2> c2, Function<C, T2> f2, class_9139<? super B, T3> c3, Function<C, T3> f3,
			class_9139<? super B, T4> c4, Function<C, T4> f4, class_9139<? super B, T5> c5, Function<C, T5> f5,
			class_9139<? super B, T6> c6, Function<C, T6> f6, class_9139<? super B, T7> c7, Function<C, T7> f7,
			Function7<T1, T2, T3, T4, T5, T6, T7, C> to) {
		return method_56438((v, buf) -> {
			c1.encode(buf, f1.apply(v)); c2.encode(buf, f2.apply(v)); c3.encode(buf, f3.apply(v)); c4.encode(buf, f4.apply(v));
			c5.encode(buf, f5.apply(v)); c6.encode(buf, f6.apply(v)); c7.encode(buf, f7.apply(v));
		}, buf -> to.apply(c1.decode(buf), c2.decode(buf), c3.decode(buf), c4.decode(buf), c5.decode(buf), c6.decode(buf), c7.decode(buf)));
	}

	// xmap
	default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
		return method_56438((o, buf) -> encode(buf, from.apply(o)), buf -> to.apply(decode(buf)));
	}

	// collect
	default <O> class_9139<B, O> method_56433(class_9140<B, V, O> function) {
		return function.apply(this);
	}

	// ResultFunction
	@FunctionalInterface
	interface class_9140<B, V, O> {
		class_9139<B, O> apply(class_9139<B, V> codec);
	}
}
