// Part of the stand-in for the game: RecipeCategory, with the crafting category its recipes' JSON names.
package net.minecraft;

public enum class_7800 {
	field_40638("equipment"), // TOOLS
	field_40639("equipment"); // COMBAT

	final String crafting;

	class_7800(String crafting) {
		this.crafting = crafting;
	}
}
