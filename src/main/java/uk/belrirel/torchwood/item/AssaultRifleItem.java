/*
 * Assault rifle built on ConfigurableGunItem, supporting single, burst and auto modes, and it
 * accepts only assault-rifle magazines. Each shot first runs the parent's firing logic. Then, on
 * the server only, it plays the pistol shot sound at the shooter's position.
 */
package uk.belrirel.torchwood.item;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3419;

import uk.belrirel.torchwood.component.TWDataComponentTypes;
import uk.belrirel.torchwood.sounds.TWSounds;

public class AssaultRifleItem extends ConfigurableGunItem {

    // Damage: 60 | Range: 40 | Burst: 3
    public AssaultRifleItem(class_1792.class_1793 settings) {
        // New rifles start with AUTO stored in the fire-mode component. Without this default,
        // getSelectedMode would read SINGLE.
        super(settings.method_57349(TWDataComponentTypes.FIRE_MODE, FireMode.AUTO.name()), 60, 40, List.of(FireMode.SINGLE, FireMode.BURST, FireMode.AUTO), 3);
    }

    @Override
    protected MagazineType getAcceptedMagazineType() {
        return MagazineType.ASSAULT_RIFLE;
    }

    @Override
    public void shootyShoot(class_1799 gun, class_1937 world, class_1309 user, int remainingUseTicks) {
        super.shootyShoot(gun, world, user, remainingUseTicks);
        if (!world.method_8608()) {
            // Pitch is 1.1 plus a random float in [0, 1) times 0.2, so it falls between 1.1 and
            // 1.3 on each shot. The null player argument lets the shooter hear the sound as well.
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), TWSounds.PISTOL_SHOOT, class_3419.field_15248, 1.0F, 1.1F + world.field_9229.method_43057() * 0.2F);
        }
    }
}
