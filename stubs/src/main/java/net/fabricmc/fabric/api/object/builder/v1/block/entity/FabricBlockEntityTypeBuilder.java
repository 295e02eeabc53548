// Part of the stand-in for Fabric API: builds a block entity type for a factory and its blocks.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public final class FabricBlockEntityTypeBuilder<T extends class_2586> {
	private FabricBlockEntityTypeBuilder() {
	}

	public static <T extends class_2586> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, class_2248... blocks) {
		return new FabricBlockEntityTypeBuilder<>();
	}

	// Generic in its result, following the mod's caller, which hands on a factory of `? extends T`.
	public <U extends class_2586> class_2591<U> build() {
		return new class_2591<>();
	}

	@FunctionalInterface
	public interface Factory<T extends class_2586> {
		T create(class_2338 pos, class_2680 state);
	}
}
