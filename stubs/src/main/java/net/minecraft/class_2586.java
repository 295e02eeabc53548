// Part of the stand-in for the game: BlockEntity, data kept at a block's position.
package net.minecraft;

public abstract class class_2586 {
	private final class_2591<?> type;
	protected class_1937 field_11863;
	protected final class_2338 field_11867;
	private boolean removed;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
		this.field_11867 = pos;
	}

	public class_2591<?> method_11017() {
		return type;
	}

	public class_1937 method_10997() {
		return field_11863;
	}

	public void method_31662(class_1937 world) {
		this.field_11863 = world;
	}

	public class_2338 method_11016() {
		return field_11867;
	}

	public void method_11012() {
		removed = true;
	}

	public boolean method_11015() {
		return removed;
	}
}
