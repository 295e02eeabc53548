// Part of the stand-in for Fabric API: a provider that writes a mod's crafting recipes.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider implements class_2405 {
	protected final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registries;

	public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
		this.output = output;
		this.registries = registries;
	}

	protected abstract class_2446 method_62766(class_7225.class_7874 registries, class_8790 exporter);

	@Override
	public CompletableFuture<?> method_10319() {
		// This blocks on the registries and writes before returning a finished future, where the
		// game chains the writes onto that future; no recipe advancements are written here.
		Map<class_2960, JsonObject> recipes = new LinkedHashMap<>();
		method_62766(registries.join(), (id, json) -> {
			if (recipes.putIfAbsent(id, json) != null) throw new IllegalStateException("Duplicate recipe " + id);
		}).method_10419();
		recipes.forEach((id, json) -> output.write("recipe", id, json));
		return CompletableFuture.completedFuture(null);
	}
}
