/*
 * Creates and registers every mod item as a static field, each through register, so all
 * registration happens when the class first initializes. register derives a "torchwood" key from
 * the name, hands settings carrying that key to a factory, and records the built item in
 * class_7923.field_41178 under the same key. Component defaults for the guns, magazines and vortex
 * manipulator are attached to the settings before construction. registerModItems adds listeners
 * that put these items into three existing item groups, and calling it is also what triggers the
 * class initialization.
 */
package uk.belrirel.torchwood.item;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;

import uk.belrirel.torchwood.Torchwood;
import uk.belrirel.torchwood.component.GunContentsComponent;
import uk.belrirel.torchwood.component.MagazineContentsComponent;
import uk.belrirel.torchwood.component.TWDataComponentTypes;
import uk.belrirel.torchwood.component.VMContentsComponent;
import uk.belrirel.torchwood.entity.TWEntities;

public class TWItems {
    public static final class_1792 TORCHWOOD_PISTOL = register("torchwood_pistol", PistolItem::new, new class_1792.class_1793().method_57349(TWDataComponentTypes.GUN_CONTENTS, GunContentsComponent.DEFAULT).method_7889(1));
    /**
     * The rifle differs from the pistol by also carrying a FIRE_MODE component, stored as the enum
     * constant's name string, so it starts as AUTO.
     */
    public static final class_1792 TORCHWOOD_ASSAULT_RIFLE = register("torchwood_assault_rifle", AssaultRifleItem::new, new class_1792.class_1793().method_57349(TWDataComponentTypes.GUN_CONTENTS, GunContentsComponent.DEFAULT).method_57349(TWDataComponentTypes.FIRE_MODE, FireMode.AUTO.name()).method_7889(1));

    /**
     * BULLET must stay declared above both magazine fields. Their factories read it while register
     * runs during static initialization, so a later declaration would hand them null.
     */
    public static final class_1792 BULLET = register("bullet", BulletItem::new, new class_1792.class_1793());

    /**
     * The 8 is passed to MagazineItem together with the pistol MagazineType and BULLET; the rifle
     * magazine below passes 30 instead.
     */
    public static final class_1792 TORCHWOOD_PISTOL_MAGAZINE = register("torchwood_pistol_magazine", settings -> new MagazineItem(settings, MagazineType.PISTOL, 8, BULLET), new class_1792.class_1793().method_57349(TWDataComponentTypes.MAGAZINE_CONTENTS, MagazineContentsComponent.DEFAULT).method_7889(1));

    public static final class_1792 TORCHWOOD_ASSAULT_RIFLE_MAGAZINE = register("torchwood_assault_rifle_magazine", settings -> new MagazineItem(settings, MagazineType.ASSAULT_RIFLE, 30, BULLET), new class_1792.class_1793().method_57349(TWDataComponentTypes.MAGAZINE_CONTENTS, MagazineContentsComponent.DEFAULT).method_7889(1));

    public static final class_1792 WEEVIL_SPAWN_EGG = register("weevil_spawn_egg", settings -> new class_1826(TWEntities.WEEVIL, settings), new class_1792.class_1793());

    /**
     * These four use the plain class_1792 constructor and get no extra components.
     * registerModItems adds them to an existing group, but TWItemGroups does not list them.
     */
    public static final class_1792 ATRIUM = register("atrium", class_1792::new, new class_1792.class_1793());
    public static final class_1792 ATRIUM_CORE = register("atrium_core", class_1792::new, new class_1792.class_1793());
    public static final class_1792 ENERGISED_ATRIUM = register("energised_atrium", class_1792::new, new class_1792.class_1793());
    public static final class_1792 PROCESSING_UNIT = register("processing_unit", class_1792::new, new class_1792.class_1793());

    public static final class_1792 VORTEX_MANIPULATOR = register("vortex_manipulator", VortexManipulatorItem::new,
            new class_1792.class_1793()
            .method_57349(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, VMContentsComponent.DEFAULT));

    /**
     * Each armour piece passes the same class_8051 constant both to class_1738 and to
     * method_63991, so keep the two in step when adding or editing a piece.
     */
    public static final class_1792 WEEVIL_BOILER_SUIT_CHESTPLATE = register("weevil_boiler_suit_chestplate",
            settings -> new class_1738(ModArmorMaterials.WEEVIL_BOILER_SUIT, class_8051.field_41935, ModArmorMaterials.WEEVIL_BOILER_SUIT.method_63991(settings, class_8051.field_41935)),
            new class_1792.class_1793());

    public static final class_1792 WEEVIL_BOILER_SUIT_LEGGINGS = register("weevil_boiler_suit_leggings",
            settings -> new class_1738(ModArmorMaterials.WEEVIL_BOILER_SUIT, class_8051.field_41936, ModArmorMaterials.WEEVIL_BOILER_SUIT.method_63991(settings, class_8051.field_41936)),
            new class_1792.class_1793());

    public static final class_1792 WEEVIL_BOILER_SUIT_BOOTS = register("weevil_boiler_suit_boots",
            settings -> new class_1738(ModArmorMaterials.WEEVIL_BOILER_SUIT, class_8051.field_41937, ModArmorMaterials.WEEVIL_BOILER_SUIT.method_63991(settings, class_8051.field_41937)),
            new class_1792.class_1793());

    /**
     * The factory only ever sees settings after method_63686 has attached the key, so the item is
     * built already carrying the key it is registered under. The returned instance is the one
     * stored in the registry.
     */
    public static class_1792 register(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("torchwood", name));
        class_1792 item = itemFactory.apply(settings.method_63686(itemKey));
        class_2378.method_39197(class_7923.field_41178, itemKey, item);
        return item;
    }

    public static void registerModItems() {
        Torchwood.LOGGER.info("Registering Mod Items for torchwood");

        // Each listener only runs when its target group's entries are built, not at this call, and
        // it passes items to entries.method_45421 in call order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
                        .register(entries -> entries.method_45421(WEEVIL_SPAWN_EGG));

        // In this group the rifle magazine comes last, after the atrium items, rather than next to
        // its rifle as in TWItemGroups.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(TORCHWOOD_PISTOL);
            entries.method_45421(TORCHWOOD_PISTOL_MAGAZINE);
            entries.method_45421(BULLET);

            entries.method_45421(TORCHWOOD_ASSAULT_RIFLE);

            entries.method_45421(VORTEX_MANIPULATOR);

            entries.method_45421(ATRIUM);
            entries.method_45421(ATRIUM_CORE);
            entries.method_45421(ENERGISED_ATRIUM);
            entries.method_45421(PROCESSING_UNIT);


            entries.method_45421(TORCHWOOD_ASSAULT_RIFLE_MAGAZINE);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(WEEVIL_BOILER_SUIT_CHESTPLATE);
            entries.method_45421(WEEVIL_BOILER_SUIT_LEGGINGS);
            entries.method_45421(WEEVIL_BOILER_SUIT_BOOTS);
        });
    }
}
