// Part of the stand-in for the game: DataComponentTypes, the game's components that the mod reads.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.List;

/**
 * Only damage gets a codec, and none gets a packet codec, while Minecraft gives all four both.
 */
public final class class_9334 {
	public static final class_9331<Integer> DAMAGE = register("damage", class_9331.<Integer>method_57873().method_57881(Codec.INT));
	public static final class_9331<List<class_4482.class_9309>> field_49624 = register("bees", class_9331.method_57873());
	public static final class_9331<Boolean> field_49638 = register("hide_additional_tooltip", class_9331.method_57873());
	public static final class_9331<Boolean> field_50074 = register("hide_tooltip", class_9331.method_57873());

	private class_9334() {
	}

	private static <T> class_9331<T> register(String name, class_9331.class_9332<T> builder) {
		return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(name), builder.method_57880());
	}
}
