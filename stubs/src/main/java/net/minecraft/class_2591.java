// Part of the stand-in for the game: BlockEntityType, a block entity factory for its blocks.
package net.minecraft;

import java.util.Set;

public final class class_2591<T extends class_2586> {
	private final class_9155<? extends T> factory;
	private final Set<class_2248> blocks;

	public class_2591(class_9155<? extends T> factory, Set<class_2248> blocks) {
		this.factory = factory;
		this.blocks = blocks;
	}

	public T method_11032(class_2338 pos, class_2680 state) {
		return factory.create(pos, state);
	}

	public boolean method_20526(class_2680 state) {
		return blocks.contains(state.method_26204());
	}

	@FunctionalInterface
	public interface class_9155<T extends class_2586> {
		T create(class_2338 pos, class_2680 state);
	}
}
