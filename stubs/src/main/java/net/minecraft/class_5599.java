// Part of the stand-in for the game: EntityModelLoader, the loaded model layers, baked on request.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
	private final Map<class_5601, class_5607> field_27542 = new LinkedHashMap<>();

	// Loads every layer known now; the game has none of its own here, so these are the ones Fabric adds.
	public class_5599() {
		EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> field_27542.put(layer, provider.createModelData()));
	}

	public class_630 method_32072(class_5601 layer) {
		class_5607 data = field_27542.get(layer);
		if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
		return data.method_32109();
	}
}
