/*
 * Holds one class_1741 constant, WEEVIL_BOILER_SUIT, and builds the equipment-asset keys it needs
 * in the torchwood namespace.
 */
package uk.belrirel.torchwood.item;

import java.util.Map;

import net.minecraft.class_10394;
import net.minecraft.class_1741;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_8051;

public class ModArmorMaterials {
    /**
     * Declared before WEEVIL_BOILER_SUIT_ASSET because static fields initialize in order and key()
     * reads this field; placed lower, it would still be null when key() runs.
     */
    protected static final class_5321<? extends class_2378<class_10394>> REGISTRY_KEY = class_5321.method_29180(class_2960.method_60656("equipment_asset"));
    public static final class_5321<class_10394> WEEVIL_BOILER_SUIT_ASSET = key("weevil_boiler_suit");

    /**
     * The four class_8051 entries map to 1, 3, 2 and 1, and the last argument ties the material to
     * the asset key torchwood:weevil_boiler_suit.
     */
    public static final class_1741 WEEVIL_BOILER_SUIT = new class_1741(5, Map.of(
            class_8051.field_41934, 1,
            class_8051.field_41935, 3,
            class_8051.field_41936, 2,
            class_8051.field_41937, 1), 15, class_3417.field_14581,0.0f,0.0f, class_3489.field_54059, WEEVIL_BOILER_SUIT_ASSET);

    /**
     * Private, so the class only serves its static members.
     */
    private ModArmorMaterials(){
    };
    static class_5321<class_10394> key(String name){
        return class_5321.method_29179(REGISTRY_KEY, class_2960.method_60655("torchwood",name) );
    }
}
