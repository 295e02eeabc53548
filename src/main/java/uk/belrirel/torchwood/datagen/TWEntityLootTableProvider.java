/*
 * Generates the weevil's loot table through Fabric's simple loot-table provider. The constructor
 * fixes the loot context type with class_173.field_1173. method_10399 then gives the exporter one
 * table, keyed by the weevil type's loot-table key. That table has a single pool whose roll count
 * is built from the constant 1.0 and which is gated by a condition built from 0.5. The pool offers
 * three entries, one for each boiler-suit armor piece.
 */
package uk.belrirel.torchwood.datagen;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.class_173;
import net.minecraft.class_219;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_77;

import uk.belrirel.torchwood.entity.TWEntities;
import uk.belrirel.torchwood.item.TWItems;

public class TWEntityLootTableProvider extends SimpleFabricLootTableProvider {
    public TWEntityLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture, class_173.field_1173);
    }

    @Override
    public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> exporter) {
        // orElseThrow makes generation fail outright if the weevil type yields no loot-table key,
        // so no table is ever exported without an id.
        exporter.accept(
                TWEntities.WEEVIL.method_16351().orElseThrow(),
                class_52.method_324()
                        .method_336(class_55.method_347()
                                .method_352(class_44.method_32448(1.0f))
                                .method_356(class_219.method_932(0.5f))
                                .method_351(class_77.method_411(TWItems.WEEVIL_BOILER_SUIT_CHESTPLATE))
                                .method_351(class_77.method_411(TWItems.WEEVIL_BOILER_SUIT_LEGGINGS))
                                .method_351(class_77.method_411(TWItems.WEEVIL_BOILER_SUIT_BOOTS))
                        )
        );
    }
}
