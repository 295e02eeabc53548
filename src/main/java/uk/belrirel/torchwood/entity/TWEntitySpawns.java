/*
 * Adds the weevil as a natural spawn in every biome matched by the overworld selector, using the
 * same spawn group field_6302 it was registered with in TWEntities. Nothing happens until
 * registerSpawns is called.
 */
package uk.belrirel.torchwood.entity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1311;

public class TWEntitySpawns {
    public static void registerSpawns() {
        // Register to Overworld. Weight 60, 1 min, 3 max.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6302,
                TWEntities.WEEVIL,
                60,
                1,
                3
        );
    }
}
