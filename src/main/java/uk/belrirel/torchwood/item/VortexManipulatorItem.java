/*
 * Stores items in a VORTEX_MANIPULATOR_CONTENTS component and keeps owner, trust and
 * isomorphic-lock state in a VORTEX_MANIPULATOR_DATA component. On the server, using the item
 * first refuses a player for whom isWet is true, then checks canUse, and only then calls
 * TWNetworking.sendSavedLocations. The item bar is derived from the contents' occupancy. Both
 * click handlers rebuild the contents through VMContentsComponent.Builder, write the result back
 * onto the stack and then call onContentChanged. Ownership is claimed on the server when
 * method_7888 finds no owner, or in method_54465, which also turns the lock on.
 */
package uk.belrirel.torchwood.item;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_5632;
import net.minecraft.class_9334;
import net.minecraft.class_9848;

import org.apache.commons.lang3.math.Fraction;

import uk.belrirel.torchwood.component.TWDataComponentTypes;
import uk.belrirel.torchwood.component.VMContentsComponent;
import uk.belrirel.torchwood.component.VortexManipulatorComponent;
import uk.belrirel.torchwood.item.tooltip.VMTooltipData;
import uk.belrirel.torchwood.networking.TWNetworking;

public class VortexManipulatorItem extends class_1792 {
    /**
     * Both colours are built from four float values. The full colour is chosen once occupancy
     * reaches one.
     */
    private static final int FULL_ITEM_BAR_COLOR = class_9848.method_61318(1.0F, 1.0F, 0.33F, 0.33F);
    private static final int ITEM_BAR_COLOR = class_9848.method_61318(1.0F, 0.44F, 0.53F, 1.0F);

    public VortexManipulatorItem(class_1792.class_1793 settings) {
        // The data-component default is attached here, on top of the settings TWItems already
        // supplied, and those settings carry the contents default.
        super(
            settings
                .method_7894(class_1814.field_8903)
                .method_7889(1)
                .method_7895(100)
                .method_24359()
                .method_57349(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, VortexManipulatorComponent.DEFAULT)
        );
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Checks run only on the server for a class_3222 user. On the client, or for any other
        // user type, the method goes straight to field_5811.
        if (!world.method_8608() && user instanceof class_3222 serverPlayer) {
            // Wetness is checked before permission, so a wet player gets the wet notice even if
            // they could not use the item anyway.
            if (isWet(user)) {
                user.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.wet"), true);
                return class_1269.field_5814;
            }
            if (!canUse(user, user.method_5998(hand))) {
                user.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.access_denied"), true);
                return class_1269.field_5814;
            }
            TWNetworking.sendSavedLocations(serverPlayer);
        }
        return class_1269.field_5811;
    }
    // Bar

    @Override
    public boolean method_31567(class_1799 stack) {
        VMContentsComponent vmContentsComponent = stack.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, VMContentsComponent.DEFAULT);
        // The bar is shown only while occupancy is above zero; a stack without the component is
        // measured by DEFAULT.
        return vmContentsComponent.getOccupancy().compareTo(Fraction.ZERO) > 0;
    }

    @Override
    public int method_31569(class_1799 stack) {
        VMContentsComponent vmContentsComponent = stack.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, VMContentsComponent.DEFAULT);
        // The scaled occupancy plus one is capped at field_30889, so overfull contents cannot push
        // the value past that limit.
        return Math.min(1 + class_3532.method_59515(vmContentsComponent.getOccupancy(), 12), field_30889);
    }

    @Override
    public int method_31571(class_1799 stack) {
        VMContentsComponent contents = stack.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, VMContentsComponent.DEFAULT);
        return contents.getOccupancy().compareTo(Fraction.ONE) >= 0 ? FULL_ITEM_BAR_COLOR : ITEM_BAR_COLOR;
    }

    @Override
    public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {
        if (!world.method_8608()) {
            VortexManipulatorComponent data = stack.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, VortexManipulatorComponent.DEFAULT);
            // Unlike method_7888, this replaces any existing owner and forces the isomorphic lock
            // on.
            stack.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, data.withOwner(player.method_5667()).withIsomorphicEnabled(true));
        }
        super.method_54465(stack, world, player);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {

        if (!world.method_8608() && entity instanceof class_1657 player) {
            VortexManipulatorComponent data = stack.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, VortexManipulatorComponent.DEFAULT);
            // Only an unowned stack is claimed, by the first player whose server-side method_7888
            // call reaches it. The lock state is left unchanged here.
            if (data.owner() == null) {
                stack.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, data.withOwner(player.method_5667()));
            }
        }

        super.method_7888(stack, world, entity, slot, selected);
    }

    public static boolean isWet(class_1657 player) {
        // Scans every position class_2338.method_62671 yields for the player's method_5829 box and
        // stops at the first whose method_8316 result fails method_15769. If no position fails,
        // the result is false.
        for (class_2338 pos : class_2338.method_62671(player.method_5829())) {
            if (!player.method_37908().method_8316(pos).method_15769()) {
                return true;
            }
        }
        return false;
    }

    public static boolean canUse(class_1657 player, class_1799 stack) {
        // Other items are rejected first because method_7836 passes whatever stack is in the hand
        // used.
        if (!stack.method_31574(TWItems.VORTEX_MANIPULATOR)) return false;

        VortexManipulatorComponent data = stack.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, VortexManipulatorComponent.DEFAULT);

        // With the lock off, anyone may use the item. With it on, a stack with a null owner
        // returns false even for its holder, while the owner or a UUID that trusts accepts returns
        // true.
        if (!data.isomorphicEnabled()) return true;

        UUID owner = data.owner();
        return owner != null && (owner.equals(player.method_5667()) || data.trusts(player.method_5667()));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        VortexManipulatorComponent data = stack.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, VortexManipulatorComponent.DEFAULT);
        tooltip.add(class_2561.method_43471("tooltip.torchwood.vortex_manipulator"));
        tooltip.add(class_2561.method_43470("Isomorphic: " + (data.isomorphicEnabled() ? "ON" : "OFF")));
        if (data.owner() != null) {
            tooltip.add(class_2561.method_43470("Owner: " + data.owner()));
        }
        tooltip.add(class_2561.method_43471("tooltip.torchwood.vortex_manipulator.warning").method_27692(class_124.field_1061));
    }

    @Override
    public Optional<class_5632> method_32346(class_1799 stack) {
        // No contents preview is offered when the stack has either of these class_9334 components.
        // A stack with no contents component also yields empty.
        if (stack.method_57826(class_9334.field_50074) || stack.method_57826(class_9334.field_49638)) {
            return Optional.empty();
        }
        return Optional.ofNullable(stack.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS)).map(VMTooltipData::new);
    }

    @Override
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        VMContentsComponent vmContentsComponent = stack.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS);
        if (vmContentsComponent == null) return false;

        class_1799 itemStack = slot.method_7677();
        VMContentsComponent.Builder builder = new VMContentsComponent.Builder(vmContentsComponent);

        // A field_27013 click with a non-empty slot pulls that slot's stack into the contents. A
        // stack isFuel rejects falls through to return false with nothing written.
        if (clickType == class_5536.field_27013 && !itemStack.method_7960()) {
            if (VMContentsComponent.isFuel(itemStack)) {
                if (builder.add(itemStack) > 0) {
                    ItemInsertUtil.playInsertSound(player);
                } else {
                    ItemInsertUtil.playInsertFailSound(player);
                }

                // The contents are written back even when builder.add took nothing, so a fuel
                // click always leaves a freshly built component.
                stack.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, builder.build());
                onContentChanged(player);
                return true;
            }
        } else if (clickType == class_5536.field_27014 && itemStack.method_7960()) {
            class_1799 removedStack = builder.removeFirst();
            if (removedStack != null) {
                class_1799 remainder = slot.method_32756(removedStack);
                if (remainder.method_7947() > 0) {
                    builder.add(remainder);
                } else {
                    ItemInsertUtil.playRemoveOneSound(player);
                }
            }
            stack.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, builder.build());
            onContentChanged(player);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        // Returns false before the contents are read, leaving this combination unhandled here.
        if (clickType == class_5536.field_27013 && otherStack.method_7960()) {
            return false;
        }

        VMContentsComponent contents = stack.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS);

        if (contents == null) return false;

        VMContentsComponent.Builder builder = new VMContentsComponent.Builder(contents);

        if (clickType == class_5536.field_27013 && !otherStack.method_7960()) {
            // Add fuel from cursor into the VM
            if (slot.method_32754(player) && builder.add(otherStack) > 0) {
                ItemInsertUtil.playInsertSound(player);
            } else {
                ItemInsertUtil.playInsertFailSound(player);
            }
            // Both branches write back and return true, so the click is consumed even when nothing
            // moved.
            stack.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, builder.build());
            onContentChanged(player);
            return true;

        } else if (clickType == class_5536.field_27014 && otherStack.method_7960()) {
            if (slot.method_32754(player)) {
                // Without method_32754 permission nothing is removed, but the unchanged contents
                // are still rewritten and the click is still consumed.
                class_1799 removed = builder.removeFirst();
                if (removed != null) {
                    ItemInsertUtil.playRemoveOneSound(player);
                    // The removed stack is handed over through method_32332; this branch runs only
                    // when otherStack is empty.
                    cursorStackReference.method_32332(removed);
                }
            }
            stack.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, builder.build());
            onContentChanged(player);
            return true;
        }

        return false;
    }

    // Refresh screen handler contents
    private void onContentChanged(class_1657 user) {
        class_1703 screenHandler = user.field_7512;
        // Guarded against a null field_7512. Both click handlers call this after every write-back.
        if (screenHandler != null) {
            screenHandler.method_7609(user.method_31548());
        }
    }
}
