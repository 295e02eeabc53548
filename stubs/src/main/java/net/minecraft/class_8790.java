// Part of the stand-in for the game: RecipeExporter, takes each recipe's id and JSON.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_8790 {
	void method_53819(class_2960 id, JsonObject recipe); // accept
}
