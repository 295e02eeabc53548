// Part of the stand-in for the game: Blocks, the vanilla blocks the mod copies settings from, with air and water.
package net.minecraft;

public final class class_2246 {
	/**
	 * Only strength and the tool requirement are set here; the game's blocks also set sounds, map
	 * colors and more.
	 */
	public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637());
	public static final class_2248 field_10382 = register("water", class_4970.class_2251.method_9637().method_9629(100.0F, 100.0F));
	public static final class_2248 field_10119 = register("oak_planks", class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F));
	public static final class_2248 field_27119 = register("amethyst_block", class_4970.class_2251.method_9637().method_9629(1.5F, 1.5F).method_29292());
	public static final class_2248 field_10212 = register("iron_ore", class_4970.class_2251.method_9637().method_9629(3.0F, 3.0F).method_29292());
	public static final class_2248 field_29027 = register("deepslate_iron_ore", class_4970.class_2251.method_9637().method_9629(4.5F, 3.0F).method_29292());

	private class_2246() {
	}

	private static class_2248 register(String name, class_4970.class_2251 settings) {
		class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(name));
		return class_2378.method_39197(class_7923.field_41175, key, new class_2248(settings.method_63500(key)));
	}
}
