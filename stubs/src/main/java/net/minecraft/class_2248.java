// Part of the stand-in for the game: Block, with its state manager and default state.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 implements class_1935 {
	public static final MapCodec<class_2248> CODEC = MapCodec.of((block, map) -> DataResult.success(map), map -> DataResult.success(class_2246.field_10124));
	private final class_2689<class_2248, class_2680> stateManager;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		if (settings.key == null) {
			throw new NullPointerException("Block id not set");
		}
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		method_9515(builder);
		this.stateManager = builder.build();
	}

	@Override
	protected MapCodec<? extends class_2248> method_53969() {
		return CODEC;
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	public class_2689<class_2248, class_2680> method_9595() {
		return stateManager;
	}

	/**
	 * This is always the first built state; the game returns whatever default was stored through
	 * setDefaultState.
	 */
	public final class_2680 method_9564() {
		return stateManager.method_11664();
	}

	public class_2680 method_9605(class_1750 context) {
		return method_9564();
	}

	public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
	}

	/**
	 * The body is empty here; the game's Block applies fall damage to the entity.
	 */
	public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
	}

	public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new class_265(java.util.List.of(new class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
	}

	@Override
	public class_1792 method_8389() {
		return class_1792.field_8003.getOrDefault(this, class_1802.field_8162);
	}

	@Override
	public String toString() {
		return "Block{" + class_7923.field_41175.method_10221(this) + "}";
	}
}
