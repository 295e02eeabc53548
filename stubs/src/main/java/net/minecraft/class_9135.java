// Part of the stand-in for the game: PacketCodecs, the basic packet codecs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public interface class_9135 {
	class_9139<class_2540, Boolean> field_48547 = class_9139.method_56438((v, buf) -> buf.method_52964(v), class_2540::readBoolean);
	class_9139<class_2540, Float> field_48552 = class_9139.method_56438((v, buf) -> buf.writeFloat(v), class_2540::readFloat);
	class_9139<class_2540, Double> field_48553 = class_9139.method_56438((v, buf) -> buf.method_52940(v), class_2540::readDouble);
	class_9139<class_2540, String> field_48554 = class_9139.method_56438((v, buf) -> buf.method_10814(v), class_2540::method_19772);

	// toList: the count as a VarInt, then each element
	static <B extends class_2540, V> class_9139.class_9140<B, V, List<V>> method_56363() {
		return codec -> class_9139.method_56438((list, buf) -> {
			buf.method_10804(list.size());
			for (V v : list) codec.encode(buf, v);
		}, buf -> {
			int count = buf.method_10816();
			if (count < 0) throw new IllegalStateException("Negative list size " + count);
			List<V> list = new ArrayList<>(Math.min(count, 64));
			for (int i = 0; i < count; i++) list.add(codec.decode(buf));
			return list;
		});
	}

	// optional: a presence flag, then the value
	static <B extends class_2540, V> class_9139<B, Optional<V>> method_56382(class_9139<B, V> codec) {
		return class_9139.method_56438((value, buf) -> {
			buf.method_52964(value.isPresent());
			value.ifPresent(v -> codec.encode(buf, v));
		}, buf -> buf.readBoolean() ? Optional.of(codec.decode(buf)) : Optional.empty());
	}
}
