// Part of the stand-in for the game: ItemTags, the item tag the boiler suit is repaired with.
package net.minecraft;

public final class class_3489 {
	public static final class_6862<class_1792> field_54059 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("repairs_leather_armor"));

	private class_3489() {
	}
}
