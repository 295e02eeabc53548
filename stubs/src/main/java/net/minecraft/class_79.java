// Part of the stand-in for the game: LootPoolEntry and its builder.
package net.minecraft;

import com.google.gson.JsonObject;

public abstract class class_79 {
	public abstract static class class_80 {
		abstract JsonObject toJson();
	}
}
