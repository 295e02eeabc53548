/*
 * Implements a magazine item that keeps its bullets in a MagazineContentsComponent stored on the
 * stack under TWDataComponentTypes.MAGAZINE_CONTENTS. Each change follows the same order: read the
 * component, wrap it in a MagazineContentsComponent.Builder capped at maxBullets, add or remove
 * stacks, then write builder.build() back onto the stack. The click handlers also call
 * onContentChanged after writing. Bullets come in through slot clicks, cursor clicks, or a use
 * action that pulls bulletType stacks from the player's inventory, and they leave one stack at a
 * time through removeFirst. The tooltip line, the item bar and the static hasAmmo check all read
 * the same component.
 */
package uk.belrirel.torchwood.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_5632;
import net.minecraft.class_9334;
import net.minecraft.class_9848;

import org.apache.commons.lang3.math.Fraction;
import org.apache.logging.log4j.LogManager;

import uk.belrirel.torchwood.component.MagazineContentsComponent;
import uk.belrirel.torchwood.component.TWDataComponentTypes;
import uk.belrirel.torchwood.item.tooltip.MagazineTooltipData;

public class MagazineItem extends class_1792 {

    /**
     * Bar color returned by method_31571 once occupancy reaches one; ITEM_BAR_COLOR below is used
     * for any lower occupancy.
     */
    private static final int FULL_ITEM_BAR_COLOR = class_9848.method_61318(1.0F, 1.0F, 0.33F, 0.33F);
    private static final int ITEM_BAR_COLOR = class_9848.method_61318(1.0F, 0.44F, 0.53F, 1.0F);

    /**
     * The cap handed to every Builder this class creates, and the denominator in the tooltip line
     * and the item-bar step.
     */
    private final int maxBullets;
    /**
     * Only stacks matching this item are taken by the slot-click insert, by the inventory scans
     * and by removeBulletsFromInventory.
     */
    private final class_1792 bulletType;

    /**
     * Read by PistolItem, which accepts a magazine only when this value equals its
     * getAcceptedMagazineType.
     */
    private final MagazineType magazineType;

    public int getMaxBullets() {
        return maxBullets;
    }


    public MagazineItem(class_1792.class_1793 settings, MagazineType magazineType, int maxBullets, class_1792 bulletType) {
        super(settings);

        this.magazineType = magazineType;
        this.maxBullets = maxBullets;
        this.bulletType = bulletType;
    }

    /**
     * Package-private default: a PISTOL magazine holding up to 10 TWItems.BULLET rounds.
     */
    MagazineItem(class_1792.class_1793 settings) {
        this(settings, MagazineType.PISTOL, 10, TWItems.BULLET);
    }

    public MagazineType getMagazineType() {
        return magazineType;
    }


    /**
     * Handles a click made with this magazine on another slot. A field_27013 click on a bulletType
     * stack loads bullets from that slot, and a field_27014 click on an empty slot unloads one
     * stack into it. A magazine without the contents component, a field_27013 click on an empty
     * slot or on a non-bullet stack, and any other click type all return false.
     */
    @Override
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        var magazineContentsComponent = stack.method_57824(TWDataComponentTypes.MAGAZINE_CONTENTS);
        if(magazineContentsComponent == null ) return false;
        class_1799 itemStack = slot.method_7677();
        var builder = new MagazineContentsComponent.Builder(magazineContentsComponent, maxBullets);
        if (clickType == class_5536.field_27013 && !itemStack.method_7960()) {
            // try to put bullets in
            if (itemStack.method_31574(bulletType)) {
                // add reports how many bullets it took; zero plays the fail sound, yet the
                // component is still written and the click returns true.
                int added = builder.add(itemStack);
                if (added > 0) ItemInsertUtil.playInsertSound(player);
                else ItemInsertUtil.playInsertFailSound(player);
                stack.method_57379(TWDataComponentTypes.MAGAZINE_CONTENTS, builder.build());
                onContentChanged(player);
                return true;
            }
        } else if (clickType == class_5536.field_27014 && itemStack.method_7960()) {
            // take bullets out
            class_1799 removedStack = builder.removeFirst();
            if (removedStack != null) {
                // The removed stack is offered to the empty slot through method_32756, and any
                // count that comes back as remainder is pushed back into the builder so those
                // bullets stay in the magazine. The remove sound plays only when all of it fit.
                class_1799 remainder = slot.method_32756(removedStack);
                if (remainder.method_7947() > 0) {
                    builder.add(remainder);
                } else {
                    ItemInsertUtil.playRemoveOneSound(player);
                }
            }
            // Written even when removeFirst returned null, so a click on an empty magazine still
            // returns true.
            stack.method_57379(TWDataComponentTypes.MAGAZINE_CONTENTS, builder.build());
            onContentChanged(player);
            return true;
        }
        return false;
    }

    /**
     * Handles a click on the magazine while holding otherStack. A field_27013 click with something
     * held loads from it, and a field_27014 click with an empty cursor moves one removed stack
     * onto the cursor through cursorStackReference.
     */
    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        // A field_27013 click with nothing held is not handled here.
        if (clickType == class_5536.field_27013 && otherStack.method_7960()) {
            return false;
        }
        MagazineContentsComponent contents = stack.method_57824(TWDataComponentTypes.MAGAZINE_CONTENTS);
        if( contents == null ) return false;
        MagazineContentsComponent.Builder builder = new MagazineContentsComponent.Builder(contents, maxBullets);
        if (clickType == class_5536.field_27013 && !otherStack.method_7960()) {
            // Put Ammo in
            if(slot.method_32754(player) && builder.add(otherStack) > 0){
                ItemInsertUtil.playInsertSound(player);
            }else{
                ItemInsertUtil.playInsertFailSound(player);
            }
            stack.method_57379(TWDataComponentTypes.MAGAZINE_CONTENTS, builder.build());
            onContentChanged(player);
            return true;
        } else if (clickType == class_5536.field_27014 && otherStack.method_7960()) {
            // Remove Ammo
            if(slot.method_32754(player)){
                var removedStack = builder.removeFirst();
                if (removedStack != null) {
                    ItemInsertUtil.playRemoveOneSound(player);
                    // The removed stack replaces the cursor contents; this branch runs only with
                    // an empty cursor, so nothing held is overwritten.
                    cursorStackReference.method_32332(removedStack);
                }
            }
            stack.method_57379(TWDataComponentTypes.MAGAZINE_CONTENTS, builder.build());
            onContentChanged(player);
            return true;
        }
        return false;
    }


    /**
     * Bulk load: falls back to MagazineContentsComponent.DEFAULT when the stack has no component,
     * then feeds each bulletType stack to the builder in inventory order. The component is
     * rewritten after every add. The loop stops at the first stack from which add takes nothing,
     * so later stacks are not tried. The result is field_5812 whether or not anything was loaded.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 mag = player.method_5998(hand);
        MagazineContentsComponent contents = mag.method_57825(TWDataComponentTypes.MAGAZINE_CONTENTS, MagazineContentsComponent.DEFAULT);
        MagazineContentsComponent.Builder builder = new MagazineContentsComponent.Builder(contents, maxBullets);
        // check for bullets in inventory
        List<class_1799> stacks = getBulletsInInventory(player);
        for (class_1799 stack : stacks) {
            int added = builder.add(stack);
            mag.method_57379(TWDataComponentTypes.MAGAZINE_CONTENTS, builder.build());
            if (added < 1) {
                break;
            }
            ItemInsertUtil.playInsertSound(player);
        }
        return class_1269.field_5812;
    }

    /**
     *
     * @param player The player whose inventory is counted
     * @return Number of ammo items in the players inventory
     */
    private int countBulletsInInventory(class_1657 player) {
        int bulletsInInventory = 0;
        class_1661 inventory = player.method_31548();
        // Sums counts over inventory.field_7547 only; for example, stacks of 16 and 4 matching
        // bullets give 20.
        for (class_1799 stack : inventory.field_7547) {
            if(stack.method_31574(bulletType)) {
                bulletsInInventory += stack.method_7947();
            }
        }
        return bulletsInInventory;
    }
    /**
     * Collects the matching stacks of inventory.field_7547 in order. The list holds the
     * inventory's own stack objects, not copies, so any change made through them acts on the
     * inventory.
     */
    private ArrayList<class_1799> getBulletsInInventory(class_1657 player) {
        ArrayList<class_1799> bulletsInInventory = new ArrayList<>();
        class_1661 inventory = player.method_31548();
        for (class_1799 stack : inventory.field_7547) {
            if(stack.method_31574(bulletType)){
                bulletsInInventory.add(stack);
            }
        }
        return bulletsInInventory;
    }

    /**
     * Remove the required amount of bullets (up to Available Bullets) from a player's inventory
     * @param player Player to remove inventory
     * @param count Maximum number of bullets to remove
     * @return Itemstacks removed from inventory
     */
    public List<class_1799> removeBulletsFromInventory(class_1657 player, int count) {
        class_1661 inventory = player.method_31548();
        ArrayList<class_1799> removed = new ArrayList<>();

        for( class_1799 stack: inventory.field_7547 ){
            if(!stack.method_31574(bulletType)) continue;
            // Takes the smaller of this stack's size and what is still wanted. For example, count
            // 15 over stacks of 10 and 8 removes 10 and then 5, returning two stacks and leaving 3
            // in the second.
            int bulletsToRemove = Math.min(stack.method_7947(), count);
            // A fresh stack of the same item records each portion, so the caller receives exactly
            // what was taken.
            removed.add(new class_1799(stack.method_7909(), bulletsToRemove));
            stack.method_7934(bulletsToRemove);
            count -= bulletsToRemove;
            // Stops once the request is met; if the inventory runs short, the returned stacks add
            // up to less than count.
            if (count <= 0) break;
        }
        return removed;
    }

    /**
     * Adds an "N / max rounds" line, for example "7 / 10 rounds" for seven loaded bullets in a
     * ten-round magazine, summed over every stored stack. It goes before the superclass lines and
     * is skipped when the stack has no contents component.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        MagazineContentsComponent contents = stack.method_57824(TWDataComponentTypes.MAGAZINE_CONTENTS);
        if( contents != null ){
            int bullets = 0;
            for (class_1799 bullet : contents.iterate()) {
                bullets += bullet.method_7947();
            }
            tooltip.add(class_2561.method_43470(bullets + " / " + maxBullets + " rounds").method_27692(class_124.field_1080));

        }
        super.method_7851(stack, context, tooltip, type);
    }
    @Override
    public boolean method_31567(class_1799 stack) {
        MagazineContentsComponent magazineContentsComponent = stack.method_57825(TWDataComponentTypes.MAGAZINE_CONTENTS, MagazineContentsComponent.DEFAULT);
        // The bar is shown only while occupancy is above zero, so an empty magazine has none.
        return magazineContentsComponent.getOccupancy().compareTo(Fraction.ZERO) > 0;
    }
    @Override
    public int method_31569(class_1799 stack) {
        MagazineContentsComponent contents = stack.method_57825(TWDataComponentTypes.MAGAZINE_CONTENTS, MagazineContentsComponent.DEFAULT);
        int bullets = 0;
        for (class_1799 bullet : contents.iterate()) {
            bullets += bullet.method_7947();
        }
        // The float cast keeps 5 / 10 from truncating to integer 0. With 5 of 10 rounds the step
        // is round(0.5 * field_30889), and a full magazine gives field_30889 itself.
        return Math.round((float) bullets / maxBullets * field_30889);
    }
    @Override
    public int method_31571(class_1799 stack) {
        MagazineContentsComponent contents = stack.method_57825(TWDataComponentTypes.MAGAZINE_CONTENTS, MagazineContentsComponent.DEFAULT);
        return contents.getOccupancy().compareTo(Fraction.ONE) >= 0 ? FULL_ITEM_BAR_COLOR : ITEM_BAR_COLOR;
    }
    /**
     * Static, so guns can test a magazine stack without holding a MagazineItem. A stack with no
     * contents component logs a warning and counts as empty; otherwise any stored stack with a
     * positive count is enough.
     */
    public static boolean hasAmmo(class_1799 mag) {
        MagazineContentsComponent contents = mag.method_57824(TWDataComponentTypes.MAGAZINE_CONTENTS);
        if( contents == null ){
            LogManager.getLogger().warn("no contents: {}", mag);
            return false;
        }
        for(class_1799 stack : contents.iterate()) {
            if (stack.method_7947() > 0) return true;
        }
        return false;
    }
    /**
     * Passes the player's inventory to the open handler in field_7512 after each click-driven
     * change, and is skipped when that field is null.
     */
    private void onContentChanged(class_1657 user) {
        class_1703 screenHandler = user.field_7512;
        if (screenHandler != null) {
            screenHandler.method_7609(user.method_31548());
        }
    }
    /**
     * Gives no magazine tooltip data when the stack carries the field_50074 or field_49638
     * component. Otherwise the contents, if present, are wrapped in MagazineTooltipData, and a
     * missing component gives an empty Optional.
     */
    @Override
    public Optional<class_5632> method_32346(class_1799 stack) {
        return stack.method_57826(class_9334.field_50074) || stack.method_57826(class_9334.field_49638)
                ? Optional.empty()
                : Optional.ofNullable(stack.method_57824(TWDataComponentTypes.MAGAZINE_CONTENTS)).map(MagazineTooltipData::new);
    }

}
