// Part of the stand-in for Fabric API: keeps the spawns and features added to selected biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
	public static final List<Spawn> SPAWNS = new ArrayList<>();
	public static final List<Feature> FEATURES = new ArrayList<>();

	private BiomeModifications() {
	}

	public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
		SPAWNS.add(new Spawn(selector, group, type, weight, minGroupSize, maxGroupSize));
	}

	public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> key) {
		String path = "data/" + key.method_29177().method_12836() + "/worldgen/placed_feature/" + key.method_29177().method_12832() + ".json";
		// Unlike Fabric API, this stub checks at once that the placed feature JSON is on the class
		// path and throws if not.
		if (BiomeModifications.class.getClassLoader().getResource(path) == null) {
			throw new IllegalStateException("Unknown placed feature " + key.method_29177() + ": no " + path);
		}
		FEATURES.add(new Feature(selector, step, key));
	}

	public record Spawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int min, int max) {
	}

	public record Feature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> key) {
	}
}
