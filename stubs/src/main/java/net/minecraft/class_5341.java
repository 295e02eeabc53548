// Part of the stand-in for the game: LootCondition and its builder.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_5341 {
	interface class_210 {
		JsonObject toJson();
	}
}
