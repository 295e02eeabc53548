// Part of the stand-in for Fabric API: a provider that writes loot tables of one context type.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_176;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

public abstract class SimpleFabricLootTableProvider implements class_2405 {
	protected final FabricDataOutput output;
	protected final class_176 contextType;

	/**
	 * The registries future is ignored here, while Fabric API keeps it and waits on it before
	 * building the tables.
	 */
	public SimpleFabricLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries, class_176 contextType) {
		this.output = output;
		this.contextType = contextType;
	}

	public abstract void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> exporter);

	@Override
	public CompletableFuture<?> method_10319() {
		Map<class_2960, class_52.class_53> tables = new LinkedHashMap<>();
		method_10399((key, table) -> {
			if (tables.putIfAbsent(key.method_29177(), table) != null) throw new IllegalStateException("Duplicate loot table " + key.method_29177());
		});
		tables.forEach((id, table) -> output.write("loot_table", id, table.toJson(contextType, id)));
		// The writes above happen at once, so a completed future is returned; the game's run takes
		// a data writer and returns the pending writes.
		return CompletableFuture.completedFuture(null);
	}

	@Override
	public String method_10321() { return "Loot Tables"; }
}
