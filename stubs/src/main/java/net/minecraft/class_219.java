// Part of the stand-in for the game: RandomChanceLootCondition.
package net.minecraft;

import com.google.gson.JsonObject;

public final class class_219 implements class_5341 {
	public static class_5341.class_210 method_932(float chance) { // builder
		return () -> {
			JsonObject json = new JsonObject();
			json.addProperty("condition", "minecraft:random_chance");
			json.add("chance", class_44.method_32448(chance).toJson());
			return json;
		};
	}
}
