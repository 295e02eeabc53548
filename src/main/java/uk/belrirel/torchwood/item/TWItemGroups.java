/*
 * Registers one mod item group when this class initializes. The static field builds the group with
 * FabricItemGroup, using the pistol as its icon and a translated title, and lists its entries in a
 * callback. It then stores the group in class_7923.field_44687 under "torchwood:torchwood_items".
 * registerItemGroups only logs, but calling it forces this class to initialize, and that is what
 * runs the registration.
 */
package uk.belrirel.torchwood.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import uk.belrirel.torchwood.Torchwood;
import uk.belrirel.torchwood.block.TWBlocks;

public class TWItemGroups {
    /**
     * The icon supplier and the entries lambda run later than this field, so they read TWItems and
     * TWBlocks fields after those classes have initialized. Entries are passed to
     * entries.method_45421 in the order written here.
     */
    public static final class_1761 TORCHWOOD_ITEMS_GROUP = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("torchwood", "torchwood_items"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(TWItems.TORCHWOOD_PISTOL))
                    .method_47321(class_2561.method_43471("itemgroup.torchwood.torchwood_items"))
                    .method_47317((displayContext, entries) -> {
                        entries.method_45421(TWItems.TORCHWOOD_PISTOL);
                        entries.method_45421(TWItems.TORCHWOOD_PISTOL_MAGAZINE);

                        entries.method_45421(TWItems.TORCHWOOD_ASSAULT_RIFLE);
                        entries.method_45421(TWItems.TORCHWOOD_ASSAULT_RIFLE_MAGAZINE);

                        entries.method_45421(TWItems.BULLET);

                        entries.method_45421(TWItems.WEEVIL_SPAWN_EGG);

                        entries.method_45421(TWBlocks.ATRIUM_BLOCK);

                        entries.method_45421(TWItems.VORTEX_MANIPULATOR);

                        entries.method_45421(TWItems.WEEVIL_BOILER_SUIT_CHESTPLATE);
                        entries.method_45421(TWItems.WEEVIL_BOILER_SUIT_LEGGINGS);
                        entries.method_45421(TWItems.WEEVIL_BOILER_SUIT_BOOTS);
                    }).method_47324());


    public static void registerItemGroups() {
        Torchwood.LOGGER.info("Registering Item Groups for torchwood");
    }
}
