// Part of the stand-in for the game: ShapedRecipeJsonBuilder, writing 1.21.4 crafting_shaped JSON.
package net.minecraft;

import java.util.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2447 {
	private final class_7800 category;
	private final class_1792 output;
	private final int count;
	private final List<String> pattern = new ArrayList<>();
	private final Map<Character, class_1792> key = new TreeMap<>();
	private final Map<String, class_175> criteria = new LinkedHashMap<>();

	private class_2447(class_7800 category, class_1935 output, int count) {
		this.category = category;
		this.output = output.method_8389();
		this.count = count;
	}

	// create
	public static class_2447 method_10436(class_7871<class_1792> items, class_7800 category, class_1935 output, int count) {
		// The item lookup is ignored; ids come from the global item registry.
		return new class_2447(category, output, count);
	}

	public static class_2447 method_10437(class_7871<class_1792> items, class_7800 category, class_1935 output) {
		return new class_2447(category, output, 1);
	}

	public class_2447 method_10434(Character symbol, class_1935 item) { // input
		// A space gets the already-defined message here; the game reports it as a reserved symbol.
		if (symbol == ' ' || key.putIfAbsent(symbol, item.method_8389()) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
		return this;
	}

	public class_2447 method_10439(String row) { // pattern
		if (!pattern.isEmpty() && row.length() != pattern.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
		pattern.add(row);
		return this;
	}

	public class_2447 method_10429(String name, class_175 criterion) { // criterion
		criteria.put(name, criterion);
		return this;
	}

	// offerTo: the recipe is named after its result item.
	public void method_10431(class_8790 exporter) {
		JsonObject json = start("minecraft:crafting_shaped", category, output, criteria);
		Set<Character> unused = new HashSet<>(key.keySet());
		JsonArray rows = new JsonArray();
		for (String row : pattern) {
			for (char c : row.toCharArray()) {
				if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern uses undefined symbol '" + c + "'");
				unused.remove(c);
			}
			rows.add(row);
		}
		if (rows.isEmpty() || !unused.isEmpty()) throw new IllegalStateException("No pattern, or a key symbol is not used in it");
		JsonObject keys = new JsonObject();
		key.forEach((c, item) -> keys.addProperty(c.toString(), id(item).toString()));
		json.add("key", keys);
		json.add("pattern", rows);
		// Criteria are only checked for presence and never written; the game also exports an
		// unlock advancement built from them.
		finish(exporter, json, output, count);
	}

	static class_2960 id(class_1792 item) {
		return class_7923.field_41178.method_10221(item);
	}

	// Shared with the shapeless builder; a recipe needs a criterion, as in the game.
	static JsonObject start(String type, class_7800 category, class_1792 output, Map<String, class_175> criteria) {
		if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id(output));
		JsonObject json = new JsonObject();
		json.addProperty("type", type);
		json.addProperty("category", category.crafting);
		return json;
	}

	static void finish(class_8790 exporter, JsonObject json, class_1792 output, int count) {
		JsonObject result = new JsonObject();
		result.addProperty("count", count);
		result.addProperty("id", id(output).toString());
		json.add("result", result);
		exporter.method_53819(id(output), json);
	}
}
