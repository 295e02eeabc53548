/*
 * Registers the mod's sound events in the sound-event registry. PISTOL_SHOOT registers itself when
 * the class is first initialised, so registerSounds only logs; calling it triggers that
 * initialisation at the point of the call.
 */
package uk.belrirel.torchwood.sounds;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import uk.belrirel.torchwood.Torchwood;

public class TWSounds {
    public static final class_3414 PISTOL_SHOOT = register("pistol_shoot");

    private static class_3414 register(String name) {
        class_2960 id = class_2960.method_60655(Torchwood.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void registerSounds() {
        Torchwood.LOGGER.info("Registering Sounds for " + Torchwood.MOD_ID);
    }
}
