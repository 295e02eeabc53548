// Part of the stand-in for the game: ConstantLootNumberProvider, written inline as its number.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public record class_44(float value) implements class_5658 {
	public static class_44 method_32448(float value) { return new class_44(value); } // create

	@Override
	public JsonElement toJson() { return new JsonPrimitive(value); }
}
