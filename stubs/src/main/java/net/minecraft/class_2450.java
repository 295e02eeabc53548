// Part of the stand-in for the game: ShapelessRecipeJsonBuilder, writing 1.21.4 crafting_shapeless JSON.
package net.minecraft;

import java.util.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2450 {
	private final class_7800 category;
	private final class_1792 output;
	private final int count;
	private final JsonArray ingredients = new JsonArray();
	private final Map<String, class_175> criteria = new LinkedHashMap<>();

	private class_2450(class_7800 category, class_1935 output, int count) {
		this.category = category;
		this.output = output.method_8389();
		this.count = count;
	}

	// create
	public static class_2450 method_10448(class_7871<class_1792> items, class_7800 category, class_1935 output, int count) {
		return new class_2450(category, output, count);
	}

	public class_2450 method_10454(class_1935 item) { // input
		ingredients.add(class_2447.id(item.method_8389()).toString());
		return this;
	}

	public class_2450 method_10442(String name, class_175 criterion) { // criterion
		criteria.put(name, criterion);
		return this;
	}

	/**
	 * No unlock advancement is written, unlike the game, and the item lookup passed to create is
	 * ignored.
	 */
	public void method_10431(class_8790 exporter) { // offerTo
		JsonObject json = class_2447.start("minecraft:crafting_shapeless", category, output, criteria);
		json.add("ingredients", ingredients.deepCopy());
		class_2447.finish(exporter, json, output, count);
	}
}
