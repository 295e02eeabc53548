// Part of the stand-in for the game: LootNumberProvider.
package net.minecraft;

import com.google.gson.JsonElement;

public interface class_5658 {
	JsonElement toJson();
}
