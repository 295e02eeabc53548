/*
 * Plays the game's bundle sounds at a player for the insert, remove and refused-insert clicks of
 * magazines, guns and the vortex manipulator.
 */
package uk.belrirel.torchwood.item;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public final class ItemInsertUtil {
    private static final class_3414 INSERT = class_3414.method_47908(class_2960.method_60656("item.bundle.insert"));
    private static final class_3414 REMOVE_ONE = class_3414.method_47908(class_2960.method_60656("item.bundle.remove_one"));
    private static final class_3414 INSERT_FAIL = class_3414.method_47908(class_2960.method_60656("item.bundle.insert_fail"));

    private ItemInsertUtil() {
    }

    public static void playInsertSound(class_1297 entity) {
        entity.method_5783(INSERT, 0.8F, 0.8F + entity.method_37908().method_8409().method_43057() * 0.4F);
    }

    public static void playRemoveOneSound(class_1297 entity) {
        entity.method_5783(REMOVE_ONE, 0.8F, 0.8F + entity.method_37908().method_8409().method_43057() * 0.4F);
    }

    public static void playInsertFailSound(class_1297 entity) {
        entity.method_5783(INSERT_FAIL, 1.0F, 1.0F);
    }
}
