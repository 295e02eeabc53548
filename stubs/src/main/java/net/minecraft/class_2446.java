// Part of the stand-in for the game: RecipeGenerator.
package net.minecraft;

public abstract class class_2446 {
	protected final class_7225.class_7874 field_48981;
	protected final class_8790 field_53721;

	protected class_2446(class_7225.class_7874 registries, class_8790 exporter) {
		this.field_48981 = registries;
		this.field_53721 = exporter;
	}

	public abstract void method_10419(); // generate

	// conditionsFromItem
	protected class_175 method_10426(class_1935 item) {
		// Keeps only the trigger and item, where the game builds full inventory-changed
		// conditions.
		return new class_175("minecraft:inventory_changed", item.method_8389());
	}

	// hasItem
	protected static String method_32807(class_1935 item) {
		return "has_" + class_7923.field_41178.method_10221(item.method_8389()).method_12832();
	}
}
