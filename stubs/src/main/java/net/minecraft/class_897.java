// Part of the stand-in for the game: EntityRenderer, draws one kind of entity from its render state.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
	protected float field_4673; // shadow radius

	protected class_897(class_5617.class_5618 ctx) {
	}

	public abstract S method_55269();

	public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
	}

	// Takes any state (not S) so that renderers may override it as (class_10017), as WeevillRenderer does.
	protected float method_55831(class_10017 state) {
		return field_4673;
	}
}
