// Part of the stand-in for the game: SoundEvents, the vanilla sounds the mod names.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 ARROW_HIT = of("entity.arrow.hit");
	public static final class_6880<class_3414> field_14581 = class_6880.method_40223(of("item.armor.equip_leather"));
	public static final class_3414 field_14811 = of("entity.arrow.hit_player");
	public static final class_6880<class_3414> field_15152 = class_6880.method_40223(of("entity.generic.explode"));

	private class_3417() {
	}

	private static class_3414 of(String path) {
		return class_2378.method_10230(class_7923.field_41172, class_2960.method_60656(path), class_3414.method_47908(class_2960.method_60656(path)));
	}
}
