/*
 * Gun item whose fire mode is stored as an enum name in a data component on each stack and is
 * chosen from a per-gun list of supported modes. The selected mode drives three things: the firing
 * type reported to PistolItem, the cooldown, and whether a right click fires a whole burst at once
 * or falls through to PistolItem's use logic.
 */
package uk.belrirel.torchwood.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import uk.belrirel.torchwood.component.TWDataComponentTypes;

public class ConfigurableGunItem extends PistolItem {
    private final List<FireMode> supportedModes;
    private final int burstCount;

    public ConfigurableGunItem(class_1792.class_1793 settings, int damage, int range, List<FireMode> supportedModes, int burstCount) {
        super(settings, damage, range);
        this.supportedModes = supportedModes;
        this.burstCount = burstCount;
    }

    public FireMode getSelectedMode(class_1799 stack) {
        // A stack without the component reads as SINGLE. valueOf throws if the stored name matches
        // no FireMode constant.
        String mode = stack.method_57825(TWDataComponentTypes.FIRE_MODE, FireMode.SINGLE.name());
        return FireMode.valueOf(mode);
    }

    public void setSelectedMode(class_1799 stack, FireMode mode) {
        stack.method_57379(TWDataComponentTypes.FIRE_MODE, mode.name());
    }

    public void cycleMode(class_1799 stack) {
        FireMode current = getSelectedMode(stack);
        // A stored mode missing from supportedModes counts as index 0, so the cycle moves to the
        // second entry. For example, with [SINGLE, BURST, AUTO] and current AUTO, index 2 plus 1
        // wraps to 0 and gives SINGLE. supportedModes must hold at least one mode, or get(0)
        // throws.
        int index = supportedModes.indexOf(current);
        if (index < 0) index = 0;

        index++;
        if (index >= supportedModes.size()) {
            index = 0;
        }
        setSelectedMode(stack, supportedModes.get(index));
    }

    @Override
    public FiringType getFiringType(class_1309 entity, class_1799 stack) {
        // BURST reports SEMI_AUTO, and its shots are all fired together in method_7836 below. The
        // switch must cover every FireMode constant, so a new constant needs a case here and in
        // getCooldown.
        return switch (getSelectedMode(stack)) {
            case SINGLE -> FiringType.SINGLE;
            case BURST -> FiringType.SEMI_AUTO;
            case AUTO -> FiringType.AUTO;
        };
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 gun = player.method_5998(hand);
        if (getSelectedMode(gun) == FireMode.BURST) {
            // Fires the whole burst at once, stopping when the magazine runs dry
            for (int i = 0; i < burstCount && MagazineItem.hasAmmo(PistolItem.getMag(gun)); i++) {
                shootyShoot(gun, world, player, 0);
            }
            // Bursts return field_21466 here without calling the parent, so PistolItem's own use
            // handling never runs for them.
            return class_1269.field_21466;
        }
        return super.method_7836(world, player, hand);
    }

    @Override
    public int getCooldown(class_1657 player, class_1799 stack) {
        // AUTO gets the shortest cooldown, 1, and BURST the longest, 10, which spaces out whole
        // bursts.
        return switch (getSelectedMode(stack)) {
            case SINGLE -> 5;
            case BURST -> 10;
            case AUTO -> 1;
        };
    }
}
