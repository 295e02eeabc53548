// Part of the stand-in for the game: BlockItem, the item form of a block that places it.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
		field_8003.put(block, this);
	}

	public class_2248 method_7711() {
		return block;
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		return method_7712(new class_1750(context.method_8036(), class_1268.field_5808, context.method_8041(), new class_3965(class_243.field_1353, context.method_8038(), context.method_8037(), false)));
	}

	public class_1269 method_7712(class_1750 context) {
		class_2680 state = block.method_9605(context);
		if (state == null) {
			return class_1269.field_5814;
		}
		context.method_8045().method_8501(context.method_8037(), state);
		// Takes one item even from a creative player; the game leaves the stack unchanged then.
		context.method_8041().method_7934(1);
		return class_1269.field_5812;
	}
}
