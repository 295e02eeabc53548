/*
 * Fabric data-generation entry point that creates a single pack and registers the recipe provider
 * and the entity loot-table provider on it, so both write their output into that one pack.
 */
package uk.belrirel.torchwood.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class TWDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(TWRecipeProvider::new);
        pack.addProvider(TWEntityLootTableProvider::new);
	}
}
