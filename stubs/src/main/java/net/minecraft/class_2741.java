// Part of the stand-in for the game: Properties, the block-state properties the chair uses.
package net.minecraft;

public final class class_2741 {
	public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
	public static final class_2754<class_2350> field_12481 = class_2754.method_11849("facing", class_2350.class, class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);

	private class_2741() {
	}
}
