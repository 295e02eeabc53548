// Part of the stand-in for the game: AbstractBlock, with its settings and default block behaviour.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class class_4970 {
	protected final class_2251 settings;

	/**
	 * Nothing checks that the settings carry a registry key, whereas the game throws when a block
	 * is built from settings without one.
	 */
	protected class_4970(class_2251 settings) {
		this.settings = settings;
	}

	protected abstract MapCodec<? extends class_2248> method_53969();

	protected static <B extends class_2248> RecordCodecBuilder<B, class_2251> method_54096() {
		return RecordCodecBuilder.of(block -> block.settings, MapCodec.of((settings, map) -> DataResult.success(map), map -> DataResult.success(class_2251.method_9637())));
	}

	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1077();
	}

	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.field_5811;
	}

	public static class class_2251 {
		float hardness;
		float resistance;
		boolean opaque = true;
		boolean toolRequired;
		class_5321<class_2248> key;

		public static class_2251 method_9637() {
			return new class_2251();
		}

		public static class_2251 method_9630(class_4970 block) {
			class_2251 copy = new class_2251();
			copy.hardness = block.settings.hardness;
			copy.resistance = block.settings.resistance;
			copy.opaque = block.settings.opaque;
			copy.toolRequired = block.settings.toolRequired;
			return copy;
		}

		public class_2251 method_22488() {
			opaque = false;
			return this;
		}

		public class_2251 method_9629(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}

		public class_2251 method_29292() {
			toolRequired = true;
			return this;
		}

		public class_2251 method_63500(class_5321<class_2248> key) {
			this.key = key;
			return this;
		}
	}
}
