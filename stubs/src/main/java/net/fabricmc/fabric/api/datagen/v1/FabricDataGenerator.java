// Part of the stand-in for Fabric API: the data generator, its packs and their providers.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public final class FabricDataGenerator {
	private final Path output;
	private final List<class_2405> providers = new ArrayList<>();
	// Lookups of the registries the providers may use.
	private final CompletableFuture<class_7225.class_7874> registries = CompletableFuture.completedFuture(new class_7225.class_7874() {
		private final Set<Object> known = Set.of(class_7924.field_41197.method_29177(), class_7924.field_41254.method_29177(), class_7924.field_41266.method_29177());

		@Override
		public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
			if (!known.contains(key.method_29177())) throw new IllegalStateException("Missing registry: " + key.method_29177());
			// The wrapper given back is new on each call and overrides nothing, unlike the game's
			// lookups, whose wrappers hold the registry's entries.
			return new class_7225.class_7226<>() {};
		}
	});

	public FabricDataGenerator(Path output) { this.output = output; }

	public Pack createPack() { return new Pack(new FabricDataOutput(output)); }

	// Runs every provider in the order added.
	public void run() {
		for (class_2405 provider : providers) provider.method_10319().join();
	}

	public final class Pack {
		private final FabricDataOutput out;

		private Pack(FabricDataOutput out) { this.out = out; }

		public <T extends class_2405> T addProvider(Factory<T> factory) {
			T provider = factory.create(out, registries);
			providers.add(provider);
			return provider;
		}

		public interface Factory<T extends class_2405> {
			T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries);
		}
	}
}
