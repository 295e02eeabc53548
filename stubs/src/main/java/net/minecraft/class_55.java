// Part of the stand-in for the game: LootPool and its builder.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Builds loot-pool JSON with bonus rolls fixed at zero; the game's builder lets them be set.
 */
public class class_55 {
	public static class_56 method_347() { return new class_56(); } // builder

	public static class class_56 {
		private class_5658 rolls = class_44.method_32448(1.0f);
		private final JsonArray conditions = new JsonArray(), entries = new JsonArray();

		public class_56 method_352(class_5658 rolls) { // rolls
			this.rolls = rolls;
			return this;
		}

		public class_56 method_356(class_5341.class_210 condition) { // conditionally
			conditions.add(condition.toJson());
			return this;
		}

		public class_56 method_351(class_79.class_80 entry) { // with
			entries.add(entry.toJson());
			return this;
		}

		JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.addProperty("bonus_rolls", 0.0f);
			if (!conditions.isEmpty()) json.add("conditions", conditions.deepCopy());
			json.add("entries", entries.deepCopy());
			json.add("rolls", rolls.toJson());
			return json;
		}
	}
}
