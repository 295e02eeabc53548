/*
 * Holds the mod's block entity types, which are registered when the class initializes. CHAIR
 * builds its type from the ChairBlockEntity constructor for TWBlocks.CHAIR. The public register
 * method only logs, and calling it is what triggers that initialization.
 */
package uk.belrirel.torchwood.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import uk.belrirel.torchwood.Torchwood;

public class TWBlockEntities {

    public static final class_2591<ChairBlockEntity> CHAIR = register(
            "chair",
            ChairBlockEntity::new,
            TWBlocks.CHAIR
    );

    private static <T extends class_2586> class_2591<T> register(String name, FabricBlockEntityTypeBuilder.Factory<? extends T> entityFactory, class_2248... blocks) {
        // IDs are namespaced under MOD_ID, so the chair type becomes torchwood:chair.
        class_2960 id = class_2960.method_60655(Torchwood.MOD_ID, name);
        Torchwood.LOGGER.info("Registering Block Entity: {}", id);
        return class_2378.method_10230(class_7923.field_41181, id, FabricBlockEntityTypeBuilder.create(entityFactory, blocks).build());
    }

    public static void register() {
        Torchwood.LOGGER.info("Registering Mod Block Entities for {}", Torchwood.MOD_ID);
    }
}
