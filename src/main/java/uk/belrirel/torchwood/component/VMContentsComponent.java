/*
 * Holds the item stacks stored inside a vortex manipulator item as an immutable list, with a
 * cached occupancy fraction where 1 means full. getOccupancy gives each stack a weight from its
 * count and a per-item cost. The inner Builder copies the list, keeps occupancy up to date as
 * stacks are added, split or removed, and build makes a new immutable component. Both codecs carry
 * only the stack list, so decoding recomputes occupancy through the one-argument constructor.
 * Equality and hashing also look only at the stacks.
 */
package uk.belrirel.torchwood.component;

import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_4482;
import net.minecraft.class_5632;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9334;

import org.apache.commons.lang3.math.Fraction;
import org.jetbrains.annotations.Nullable;

public class VMContentsComponent implements class_5632 {
    /**
     * Empty list, so occupancy is zero; getContentsOrDefault returns this when the item has no
     * such component.
     */
    public static final VMContentsComponent DEFAULT = new VMContentsComponent(List.of());
    final List<class_1799> stacks;
    /**
     * Cached sum of every stack's weight; the Builder keeps it in step with changes instead of
     * recomputing it from the list.
     */
    final Fraction occupancy;
    private static final Fraction NESTED_VORTEX_MANIPULATOR_OCCUPANCY = Fraction.getFraction(1, 16);
    /**
     * Only the stack list is encoded; decoding goes through the public constructor, so occupancy
     * is always recomputed and never read from data.
     */
    public static final Codec<VMContentsComponent> CODEC = class_1799.field_24671.listOf().xmap(VMContentsComponent::new, component -> component.stacks);
    public static final class_9139<class_9129, VMContentsComponent> PACKET_CODEC = class_1799.field_48349
            .method_56433(class_9135.method_56363())
            .method_56432(VMContentsComponent::new, component -> component.stacks);

    /**
     * Takes the caller's occupancy as given without checking it against the stacks; Builder.build
     * relies on this to pass its running total.
     */
    VMContentsComponent(List<class_1799> stacks, Fraction occupancy) {
        this.stacks = stacks;
        this.occupancy = occupancy;
    }

    public VMContentsComponent(List<class_1799> stacks) {
        this(stacks, calculateOccupancy(stacks));
    }

    /**
     * Adds weight times count for each stack, so an empty list gives zero. Example: 16 items whose
     * max stack size is 64 give 16 × 1/64 = 1/4.
     */
    private static Fraction calculateOccupancy(List<class_1799> stacks) {
        Fraction fraction = Fraction.ZERO;
        for (class_1799 itemStack : stacks) {
            fraction = fraction.add(getOccupancy(itemStack).multiplyBy(Fraction.getFraction(itemStack.method_7947(), 1)));
        }

        return fraction;
    }

    /**
     * A nested manipulator costs 1/16 plus its own total occupancy. A stack with non-empty bundle
     * contents costs a whole unit. Any other item costs 1 divided by its max stack size, so an
     * item that stacks to 64 costs 1/64.
     */
    static Fraction getOccupancy(class_1799 stack) {
        VMContentsComponent vmContents = stack.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS);
        if (vmContents != null) {
            return NESTED_VORTEX_MANIPULATOR_OCCUPANCY.add(vmContents.getOccupancy());
        } else {
            List<class_4482.class_9309> bundleContents = stack.method_57825(class_9334.field_49624, List.of());
            return !bundleContents.isEmpty() ? Fraction.ONE : Fraction.getFraction(1, stack.method_7914());
        }
    }

    /**
     * Capacity is 12, or 11 once there are more than 12 stacks, less the padding that rounds size
     * up to a multiple of four. Example: 5 stacks give min(5, 12-3) = 5, 13 give min(13, 11-3) =
     * 8, 12 give 12.
     */
    public int getNumberOfStacksShown() {
        int size = this.size();
        int capacity = size > 12 ? 11 : 12;
        int remainder = size % 4;
        int padding = remainder == 0 ? 0 : 4 - remainder;
        return Math.min(size, capacity - padding);
    }

    /**
     * Maps every element through a copy, so callers can change the results without touching the
     * stored stacks.
     */
    public Stream<class_1799> stream() {
        return this.stacks.stream().map(class_1799::method_7972);
    }

    /**
     * Unlike stream and iterateCopy, this returns the stored stack objects themselves, so changing
     * them changes this component without updating occupancy.
     */
    public Iterable<class_1799> iterate() {
        return this.stacks;
    }

    public Iterable<class_1799> iterateCopy() {
        // Lists.transform gives a lazy view, so a fresh copy is made each time an element is read.
        return Lists.transform(this.stacks, class_1799::method_7972);
    }

    public int size() {
        return this.stacks.size();
    }

    public boolean isEmpty() {
        return this.stacks.isEmpty();
    }

    public Fraction getOccupancy() {
        return this.occupancy;
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the stack lists, since occupancy is derived from them.
        return other instanceof VMContentsComponent contents && class_1799.method_57362(this.stacks, contents.stacks);
    }

    @Override
    public int hashCode() {
        return class_1799.method_57361(this.stacks);
    }

    public VMContentsComponent.Builder builder() {
        return new VMContentsComponent.Builder(this);
    }

    /**
     * Mutable working copy of a component; each change updates the running occupancy together with
     * the list.
     */
    public static class Builder {
        private final List<class_1799> stacks;
        private Fraction occupancy;

        public Builder(VMContentsComponent base) {
            // Copies the list so edits never reach the base component; occupancy is carried over
            // rather than recomputed.
            this.stacks = new ArrayList<>(base.stacks);
            this.occupancy = base.occupancy;
        }

        public VMContentsComponent.Builder clear() {
            this.stacks.clear();
            this.occupancy = Fraction.ZERO;
            return this;
        }

        public List<class_1799> getStacks() {
            return List.copyOf(this.stacks);
        }

        /**
         * Returns the index of the first entry that method_31577 reports as equal to the stack. It
         * returns -1 when none matches or when the stack fails method_7946, and add then inserts
         * it as a separate entry.
         */
        private int addInternal(class_1799 stack) {
            if (!stack.method_7946()) {
                return -1;
            } else {
                for (int i = 0; i < this.stacks.size(); i++) {
                    if (class_1799.method_31577(this.stacks.get(i), stack)) {
                        return i;
                    }
                }
                return -1;
            }
        }

        /**
         * Divides the free space by the per-item weight, truncates with intValue and clamps at
         * zero. Example: occupancy 1/4 and weight 1/64 give (3/4) / (1/64) = 48.
         */
        private int getMaxAllowed(class_1799 stack) {
            Fraction fraction = Fraction.ONE.subtract(this.occupancy);
            return Math.max(fraction.divideBy(VMContentsComponent.getOccupancy(stack)).intValue(), 0);
        }

        /**
         * Moves up to the given stack's count into the builder, shrinks that stack by the amount
         * moved and returns it. It returns 0 when the stack is empty, fails the item check or
         * isFuel, or when there is no room.
         */
        public int add(class_1799 stack) {
            if (!stack.method_7960() && stack.method_7909().method_31568() && isFuel(stack)) {
                int count = Math.min(stack.method_7947(), this.getMaxAllowed(stack));
                if (count == 0) {
                    return 0;
                } else {
                    // Occupancy grows by the incoming stack's weight times the amount moved,
                    // before the list itself changes.
                    this.occupancy = this.occupancy.add(VMContentsComponent.getOccupancy(stack).multiplyBy(Fraction.getFraction(count, 1)));
                    int index = this.addInternal(stack);
                    if (index != -1) {
                        // The matching entry is taken out and put back at the front with the
                        // combined count, so the kind added most recently always sits at index 0.
                        class_1799 itemStack = this.stacks.remove(index);
                        class_1799 merged = itemStack.method_46651(itemStack.method_7947() + count);
                        stack.method_7934(count);
                        this.stacks.add(0, merged);
                    } else {
                        // method_7971 splits count items off the given stack, and the new entry
                        // goes to the front.
                        this.stacks.add(0, stack.method_7971(count));
                    }

                    return count;
                }
            } else {
                return 0;
            }
        }

        /**
         * Asks the slot for at most getMaxAllowed items and adds whatever it hands back, so the
         * slot gives up only what fits.
         */
        public int add(class_1735 slot, class_1657 player) {
            class_1799 itemStack = slot.method_7677();
            return this.add(slot.method_32753(itemStack.method_7947(), this.getMaxAllowed(itemStack), player));
        }

        @Nullable
        public class_1799 removeFirst() {
            if (this.stacks.isEmpty()) {
                return null;
            } else {
                // The front entry is the one added or merged most recently; a copy is returned and
                // occupancy drops by its full weight.
                class_1799 itemStack = this.stacks.remove(0).method_7972();
                this.occupancy = this.occupancy.subtract(VMContentsComponent.getOccupancy(itemStack).multiplyBy(Fraction.getFraction(itemStack.method_7947(), 1)));
                return itemStack;
            }
        }

        @Nullable
        public class_1799 removeLast() {
            if (this.stacks.isEmpty()) {
                return null;
            } else {
                // Takes the entry at the end of the list, the oldest one not merged since it was
                // added.
                class_1799 itemStack = this.stacks.removeLast().method_7972();
                this.occupancy = this.occupancy.subtract(VMContentsComponent.getOccupancy(itemStack).multiplyBy(Fraction.getFraction(itemStack.method_7947(), 1)));
                return itemStack;
            }
        }

        /**
         * Works only on the last entry. If it holds fewer than amount, it goes back unchanged and
         * false is returned. Otherwise it shrinks, is dropped if empty, and occupancy falls.
         * Example: a last entry of 5 with amount 3 leaves 2 at the end and returns true.
         */
        public boolean decrement(int amount) {
            if (this.stacks.isEmpty()) {
                return false;
            } else {
                class_1799 itemStack = this.stacks.removeLast().method_7972();
                if (itemStack.method_7947() < amount) {
                    this.stacks.add(itemStack);
                    return false;
                } else {
                    Fraction fraction = VMContentsComponent.getOccupancy(itemStack).multiplyBy(Fraction.getFraction(amount, 1));
                    itemStack.method_7934(amount);
                    if (!itemStack.method_7960()) {
                        this.stacks.add(itemStack);
                    }

                    this.occupancy = this.occupancy.subtract(fraction);
                    return true;
                }
            }
        }

        public Fraction getOccupancy() {
            return this.occupancy;
        }

        /**
         * Copies the list again, so later edits on this builder don't affect the built component.
         */
        public VMContentsComponent build() {
            return new VMContentsComponent(List.copyOf(this.stacks), this.occupancy);
        }
    }

    /**
     * Returns null when the item has no such component; getContentsOrDefault falls back to DEFAULT
     * instead.
     */
    public static VMContentsComponent getContents(class_1799 stack) {
        return stack.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS);
    }

    public static VMContentsComponent getContentsOrDefault(class_1799 stack) {
        return stack.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, DEFAULT);
    }

    /**
     * Matches only the single item compared here, and add accepts nothing else.
     */
    public static boolean isFuel(class_1799 itemStack) {
        return itemStack.method_31574(class_1802.field_8634);
    }
}
