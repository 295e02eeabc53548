/*
 * Adds two placed features, atrium_ore and deepslate_atrium_ore, to every biome matched by
 * BiomeSelectors.foundInOverworld, both at the same generation step, then logs once. The key
 * helper turns a bare name into a registry key in the class_7924.field_41245 registry under the
 * torchwood namespace.
 */
package uk.belrirel.torchwood.world;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

import uk.belrirel.torchwood.Torchwood;

public final class AtriumWorldGeneration {
    private AtriumWorldGeneration() {}
    
    private static class_5321<class_6796> key(String name) {
        return class_5321.method_29179(
                class_7924.field_41245,
                class_2960.method_60655("torchwood", name)
        );
    }
    
    /**
     * Each call adds both features again, and both use the identical selector and step, so they
     * are applied to the same set of biomes.
     */
    public static void register() {
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                key("atrium_ore")
        );
        
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                key("deepslate_atrium_ore")
        );
        
        Torchwood.LOGGER.info("Registered Atrium ore generation");
    }
}
