// Part of the stand-in for the game: LootTable and its builder, writing 1.21.4 loot-table JSON.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_52 {
	public static class_53 method_324() { return new class_53(); } // builder

	public static class class_53 {
		private final JsonArray pools = new JsonArray();

		public class_53 method_336(class_55.class_56 pool) { // pool
			pools.add(pool.toJson());
			return this;
		}

		// The table for a context type; its random sequence is named after its id, as the game's datagen does.
		public JsonObject toJson(class_176 type, class_2960 id) {
			JsonObject json = new JsonObject();
			json.addProperty("type", type.id().toString());
			json.add("pools", pools.deepCopy());
			json.addProperty("random_sequence", id.toString());
			return json;
		}
	}
}
