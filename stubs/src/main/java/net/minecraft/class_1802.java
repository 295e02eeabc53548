// Part of the stand-in for the game: Items, the few vanilla items the mod names.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8162 = register("air", 64);
	/**
	 * Only a plain item with a stack size of 16 here; the game's ender pearl is thrown when used.
	 */
	public static final class_1792 field_8634 = register("ender_pearl", 16);
	public static final class_1792 field_8620 = register("iron_ingot", 64);
	public static final class_1792 field_8725 = register("redstone", 64);
	public static final class_1792 field_8600 = register("stick", 64);
	public static final class_1792 field_8145 = register("flint", 64);
	public static final class_1792 field_8054 = register("gunpowder", 64);
	public static final class_1792 field_8477 = register("diamond", 64);
	public static final class_1792 field_8557 = register("clock", 64);
	public static final class_1792 field_8137 = register("nether_star", 64);
	public static final class_1792 field_27022 = register("copper_ingot", 64);
	public static final class_1792 field_27063 = register("amethyst_shard", 64);

	private class_1802() {
	}

	private static class_1792 register(String name, int maxCount) {
		class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(name));
		return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_7889(maxCount).method_63686(key)));
	}
}
