/*
 * Tracks the bullet stacks loaded in a magazine together with a cached occupancy fraction. The
 * public constructor computes occupancy from the stacks. The package constructor and Builder.build
 * instead take a value that Builder has kept in step by adjusting it on every add or remove. Both
 * codecs store only the stack list, so occupancy is recomputed whenever a component is decoded.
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
import net.minecraft.class_4482;
import net.minecraft.class_5632;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9334;

import org.apache.commons.lang3.math.Fraction;
import org.jetbrains.annotations.Nullable;

import uk.belrirel.torchwood.item.TWItems;

public class MagazineContentsComponent implements class_5632 {
    public static final MagazineContentsComponent DEFAULT = new MagazineContentsComponent(List.of());
    final List<class_1799> stacks;
    final Fraction occupancy;

    /**
     * A fixed charge on a nested magazine, added on top of its own contents' occupancy.
     */
    private static final Fraction NESTED_MAGAZINE_OCCUPANCY = Fraction.getFraction(1, 16);

    public static final Codec<MagazineContentsComponent> CODEC = class_1799.field_24671
            .listOf()
            .xmap(MagazineContentsComponent::new, component -> component.stacks);

    public static final class_9139<class_9129, MagazineContentsComponent> PACKET_CODEC =
            class_1799.field_48349
                    .method_56433(class_9135.method_56363())
                    .method_56432(MagazineContentsComponent::new, component -> component.stacks);

    MagazineContentsComponent(List<class_1799> stacks, Fraction fraction) {
        this.stacks = stacks;
        this.occupancy = fraction;
    }

    public MagazineContentsComponent(List<class_1799> stacks) {
        this(stacks, calculateOccupancy(stacks));
    }

    /**
     * Sums each stack's per-item occupancy times its count; for example, 10 items whose
     * method_7914 gives 64 add 10/64, and an empty list gives ZERO.
     */
    private static Fraction calculateOccupancy(List<class_1799> stacks) {
        Fraction fraction = Fraction.ZERO;

        for (class_1799 itemStack : stacks) {
            fraction = fraction.add(getOccupancy(itemStack).multiplyBy(Fraction.getFraction(itemStack.method_7947(), 1)));
        }

        return fraction;
    }

    /**
     * Checks are made in order: MAGAZINE_CONTENTS gives 1/16 plus the nested occupancy, so a
     * nested magazine at 1/2 counts 9/16; non-empty field_49624 contents count as a whole 1;
     * anything else counts one over method_7914.
     */
    static Fraction getOccupancy(class_1799 stack) {
        var magazineContents = stack.method_57824(TWDataComponentTypes.MAGAZINE_CONTENTS);
        if (magazineContents != null) {
            return NESTED_MAGAZINE_OCCUPANCY.add(magazineContents.getOccupancy());
        }

        List<class_4482.class_9309> bundleContents = stack.method_57825(class_9334.field_49624, List.of());
        if (!bundleContents.isEmpty()) {
            return Fraction.ONE;
        }

        return Fraction.getFraction(1, stack.method_7914());
    }

    /**
     * Capacity is 12, or 11 once more than 12 stacks are held, reduced by the gap that would pad
     * the count to a multiple of four; 6 stacks give min(6, 12 - 2) = 6, and 14 give min(14, 11 -
     * 2) = 9.
     */
    public int getNumberOfStacksShown() {
        int size = this.size();
        int capacity = size > 12 ? 11 : 12;
        int remainder = size % 4;
        int padding = remainder == 0 ? 0 : 4 - remainder;
        return Math.min(size, capacity - padding);
    }

    /**
     * stream and iterateCopy pass every stack through method_7972, while iterate hands back the
     * held stacks themselves; Lists.transform applies the mapping on each access.
     */
    public Stream<class_1799> stream() {
        return this.stacks.stream().map(class_1799::method_7972);
    }

    public Iterable<class_1799> iterate() {
        return this.stacks;
    }

    public Iterable<class_1799> iterateCopy() {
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
        return other instanceof MagazineContentsComponent contents && class_1799.method_57362(this.stacks, contents.stacks);
    }

    @Override
    public int hashCode() {
        return class_1799.method_57361(this.stacks);
    }

    public Builder builder(int maxBullets) {
        return new Builder(this, maxBullets);
    }

    public static class Builder {
        private final List<class_1799> stacks;
        private Fraction occupancy;
        private final int maxBullets;

        public Builder(MagazineContentsComponent base, int maxBullets) {
            // The list is copied, so adding or removing never touches the base component's list,
            // but its elements are the same stack objects.
            this.stacks = new ArrayList<>(base.stacks);
            this.occupancy = base.occupancy;
            this.maxBullets = maxBullets;
        }

        public Builder clear() {
            this.stacks.clear();
            this.occupancy = Fraction.ZERO;
            return this;
        }

        public List<class_1799> getStacks() {
            return List.copyOf(this.stacks);
        }

        private int getBulletCount() {
            int count = 0;

            for (class_1799 stack : stacks) {
                count += stack.method_7947();
            }

            return count;
        }

        /**
         * Only looks up a stored stack that method_31577 matches with the incoming one and returns
         * its index; it returns -1 when there is no match or when method_7946 is false.
         */
        private int addInternal(class_1799 stack) {
            if (!stack.method_7946()) {
                return -1;
            }

            for (int i = 0; i < this.stacks.size(); i++) {
                class_1799 itemStack = this.stacks.get(i);
                if (class_1799.method_31577(itemStack, stack)) {
                    return i;
                }
            }

            return -1;
        }

        /**
         * Room is maxBullets minus the count summed over all stacks, never below 0: max 30 holding
         * 25 leaves 5, and holding 32 leaves 0.
         */
        private int getMaxAllowed(class_1799 stack) {
            return Math.max(this.maxBullets - getBulletCount(), 0);
        }

        /**
         * Accepts only a non-empty TWItems.BULLET stack that passes method_31568, and moves at
         * most the remaining room. Occupancy rises before the list changes. A matching stored
         * stack is replaced by a copy with the larger count, and both branches insert at index 0,
         * so the newest stack always comes first. With room 5 and 8 offered, 5 are moved and 5 is
         * returned; rejected or full returns 0.
         */
        public int add(class_1799 stack) {
            if (!stack.method_7960() && stack.method_7909().method_31568() && stack.method_31574(TWItems.BULLET)) {
                int count = Math.min(stack.method_7947(), getMaxAllowed(stack));
                if (count == 0) {
                    return 0;
                } else {
                    this.occupancy = this.occupancy.add(MagazineContentsComponent.getOccupancy(stack).multiplyBy(Fraction.getFraction(count, 1)));
                    int index = this.addInternal(stack);
                    if (index != -1) {
                        class_1799 itemStack = this.stacks.remove(index);
                        class_1799 merged = itemStack.method_46651(itemStack.method_7947() + count);
                        stack.method_7934(count);
                        this.stacks.add(0, merged);
                    } else {
                        this.stacks.add(0, stack.method_7971(count));
                    }
                    return count;
                }
            } else {
                return 0;
            }
        }

        /**
         * Asks method_32753 for at most the remaining room from the slot's stack, and add then
         * applies the bullet checks to what comes back.
         */
        public int add(class_1735 slot, class_1657 player) {
            class_1799 itemStack = slot.method_7677();
            return this.add(slot.method_32753(itemStack.method_7947(), getMaxAllowed(itemStack), player));
        }

        @Nullable
        public class_1799 removeFirst() {
            if (this.stacks.isEmpty()) {
                return null;
            } else {
                // Takes index 0, the most recently added stack, and lowers occupancy by that
                // stack's whole share; returns null when the magazine is empty.
                class_1799 itemStack = this.stacks.remove(0).method_7972();
                this.occupancy = this.occupancy.subtract(MagazineContentsComponent.getOccupancy(itemStack).multiplyBy(Fraction.getFraction(itemStack.method_7947(), 1)));
                return itemStack;
            }
        }

        @Nullable
        public class_1799 removeLast() {
            if (this.stacks.isEmpty()) {
                return null;
            } else {
                class_1799 itemStack = this.stacks.removeLast().method_7972();
                this.occupancy = this.occupancy.subtract(MagazineContentsComponent.getOccupancy(itemStack).multiplyBy(Fraction.getFraction(itemStack.method_7947(), 1)));
                return itemStack;
            }
        }

        /**
         * Works on the last stack only: if it holds fewer than amount it is put back unchanged and
         * false is returned, so amount is never split across stacks. Otherwise the share is
         * computed before the count drops, and a stack left empty is not re-added; a last stack of
         * 3 with amount 1 keeps 2.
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
                    Fraction fraction = MagazineContentsComponent.getOccupancy(itemStack).multiplyBy(Fraction.getFraction(amount, 1));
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

        public MagazineContentsComponent build() {
            // Stores an immutable copy of the list and passes occupancy through without
            // recounting.
            return new MagazineContentsComponent(List.copyOf(this.stacks), this.occupancy);
        }
    }

    public static MagazineContentsComponent getContents(class_1799 stack) {
        return stack.method_57824(TWDataComponentTypes.MAGAZINE_CONTENTS);
    }

    public static MagazineContentsComponent getContentsOrDefault(class_1799 stack) {
        return stack.method_57825(TWDataComponentTypes.MAGAZINE_CONTENTS, DEFAULT);
    }
}
