// Part of the stand-in for the game: ItemEntry, a loot entry dropping one item.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_77 extends class_85 {
	public static class_85.class_86 method_411(class_1935 item) { // builder
		String id = class_7923.field_41178.method_10221(item.method_8389()).toString();
		return new class_85.class_86() {
			@Override
			JsonObject toJson() {
				JsonObject json = new JsonObject();
				json.addProperty("type", "minecraft:item");
				json.addProperty("name", id);
				return json;
			}
		};
	}
}
