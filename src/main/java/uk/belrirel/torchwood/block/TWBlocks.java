/*
 * Declares the mod's blocks as static fields. Each goes through registerBlock, which also
 * registers a block item of the same name via TWItems.register. registerModBlocks logs and then
 * subscribes a listener that adds the four blocks to the entries of the item group
 * class_7706.field_40195.
 */
package uk.belrirel.torchwood.block;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import uk.belrirel.torchwood.Torchwood;
import uk.belrirel.torchwood.item.TWItems;

public class TWBlocks {

    public static final class_2248 CHAIR = registerBlock("chair", ChairBlock::new, class_4970.class_2251.method_9630(class_2246.field_10119).method_22488());

    public static final class_2248 ATRIUM_BLOCK = registerBlock("atrium_block", class_2248::new, class_4970.class_2251.method_9630(class_2246.field_27119).method_22488());
    /**
     * The ores add method_9629 with 3.0F and 4.5F as the first argument and the same 3.0F as the
     * second, so the deepslate variant differs only in that first value.
     */
    public static final class_2248 ATRIUM_ORE = registerBlock("atrium_ore", class_2248::new, class_4970.class_2251.method_9630(class_2246.field_10212).method_9629(3.0F, 3.0F).method_29292());
    public static final class_2248 DEEPSLATE_ATRIUM_ORE = registerBlock("deepslate_atrium_ore", class_2248::new, class_4970.class_2251.method_9630(class_2246.field_29027).method_9629(4.5F, 3.0F).method_29292());

    public static class_2248 registerBlock(String name, Function<class_4970.class_2251, class_2248> blockFactory, class_4970.class_2251 settings) {
        // The key has to exist before the factory runs, because settings.method_63500 needs it.
        // The same key then registers the block, so the block and its key always match.
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(Torchwood.MOD_ID, name));
        class_2248 block = blockFactory.apply(settings.method_63500(blockKey));
        class_2378.method_39197(class_7923.field_41175, blockKey, block);

        // The item reuses name, so the block and its item share one ID, and the lambda captures
        // the block just built.
        TWItems.register(name, (itemSettings) -> new class_1747(block, itemSettings), new class_1792.class_1793().method_63685());

        return block;
    }

    /**
     * Overload that takes a prebuilt block: it registers the item first, then the block, under the
     * same MOD_ID name.
     */
    @Deprecated
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(Torchwood.MOD_ID, name), block);
    }

    @Deprecated
    private static void registerBlockItem(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(Torchwood.MOD_ID, name),
                new class_1747(block, new class_1792.class_1793()));
    }

    public static void registerModBlocks() {
        Torchwood.LOGGER.info("Registering Mod Blocks for " + Torchwood.MOD_ID);

        // The listener runs later, when that group's entries are built, not at registration time.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            entries.method_45421(CHAIR);

            entries.method_45421(ATRIUM_BLOCK);
            entries.method_45421(ATRIUM_ORE);
            entries.method_45421(DEEPSLATE_ATRIUM_ORE);
        });
    }
}
