// Part of the stand-in for the game: HostileEntity, a monster with the hostile attribute set.
package net.minecraft;

public abstract class class_1588 extends class_1308 {
	protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
		super(type, world);
	}

	public static class_5132.class_5133 method_26918() {
		return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23717)
				.method_26867(class_5134.field_23719).method_26867(class_5134.field_23721).method_26867(class_5134.field_23724);
	}
}
