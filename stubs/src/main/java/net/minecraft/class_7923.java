// Part of the stand-in for the game: Registries, the built-in registries the mod registers into.
package net.minecraft;

/**
 * Each registry starts empty here, unlike Minecraft, where these come already filled with the
 * vanilla content.
 */
public final class class_7923 {
	public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197);
	public static final class_7922<class_2248> field_41175 = new class_7922<>(class_7924.field_41254);
	public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_7924.field_41266);
	public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_5321.method_29180(class_2960.method_60656("block_entity_type")));
	public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688);
	public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_5321.method_29180(class_2960.method_60656("data_component_type")));
	public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.method_29180(class_2960.method_60656("sound_event")));

	private class_7923() {
	}
}
