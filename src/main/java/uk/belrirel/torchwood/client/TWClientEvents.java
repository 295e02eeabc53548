/*
 * Hooks the client into two event callbacks for the magazine and vortex manipulator items. A
 * tooltip callback turns MagazineTooltipData and VMTooltipData into their matching tooltip
 * components, passing on only each record's contents. A use-item callback watches for use of the
 * vortex manipulator. Where world.method_8608() is true it shows a wet notice or an access-denied
 * notice, or else opens VortexManipulatorScreen, and claims the use; on the server it passes.
 */
package uk.belrirel.torchwood.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5632;
import net.minecraft.class_5684;

import org.jetbrains.annotations.Nullable;

import uk.belrirel.torchwood.client.VortexManipulator.VortexManipulatorScreen;
import uk.belrirel.torchwood.client.gui.tooltip.MagazineTooltipComponent;
import uk.belrirel.torchwood.client.gui.tooltip.VMTooltipComponent;
import uk.belrirel.torchwood.item.TWItems;
import uk.belrirel.torchwood.item.VortexManipulatorItem;
import uk.belrirel.torchwood.item.tooltip.MagazineTooltipData;
import uk.belrirel.torchwood.item.tooltip.VMTooltipData;

@Environment(EnvType.CLIENT)
public class TWClientEvents {

    /**
     * Private, so the class is only reached through the static register method.
     */
    private TWClientEvents() {
    }

    /**
     * Must run once during client setup, because each call registers both callbacks again.
     */
    public static void register() {
        // Tooltip components showing the contents of magazines and vortex manipulators
        TooltipComponentCallback.EVENT.register(new TooltipComponentCallback() {
            @Override
            public @Nullable class_5684 getComponent(class_5632 data) {
                if (data instanceof MagazineTooltipData magazineTooltipData) {
                    return new MagazineTooltipComponent(magazineTooltipData.contents());
                } else if (data instanceof VMTooltipData vmTooltipData) {
                    return new VMTooltipComponent(vmTooltipData.contents());
                }
                // Any other tooltip data type gets no component from this callback.
                return null;
            }
        });

        // Call VortexManipulator screen (on client side)
        UseItemCallback.EVENT.register((playerEntity, world, hand) -> {
            class_1799 vortexManipulatorItemStack = playerEntity.method_5998(hand);

            // Only the stack in the hand being used is checked, so a manipulator held in the other
            // hand does not trigger this.
            if (!vortexManipulatorItemStack.method_31574(TWItems.VORTEX_MANIPULATOR)) {
                // Uses of any other item return field_5811, the only result here other than
                // field_5812.
                return class_1269.field_5811;
            }

            // Vortex Manipulator wet
            if (world.method_8608() && VortexManipulatorItem.isWet(playerEntity)) {
                playerEntity.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.wet"), true);
                return class_1269.field_5812;
            }

            // Vortex Manipulator restricted
            if (world.method_8608() && !VortexManipulatorItem.canUse(playerEntity, vortexManipulatorItemStack)) {
                playerEntity.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.access_denied"), true);
                return class_1269.field_5812;
            }

            // Nothing opens while field_1755 of the client instance is non-null, so the menu is
            // never stacked over a screen that is already showing.
            if (world.method_8608() && class_310.method_1551().field_1755 == null) {
                class_310.method_1551()
                        .method_1507(
                                new VortexManipulatorScreen()
                        );
            }
            // On the client a manipulator use always ends with field_5812, whether or not a screen
            // opened; on the server it passes, so the item's own use sends the saved locations.
            return world.method_8608() ? class_1269.field_5812 : class_1269.field_5811;
        });
    }

}
