/*
 * Holds at most one magazine stack for a gun. Both codecs store it as a list: getStacks writes
 * zero or one element, and the list constructor reads back the first element that passes isMag and
 * drops the rest. Builder copies the magazine so that setMagazine can swap it before build creates
 * a new component, and getContents and getContentsOrDefault read it from a stack's GUN_CONTENTS.
 */
package uk.belrirel.torchwood.component;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_5632;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import uk.belrirel.torchwood.item.MagazineItem;

public class GunContentsComponent implements class_5632 {
    public static final GunContentsComponent DEFAULT = new GunContentsComponent(class_1799.field_8037);
    final class_1799 magazine;

    public static final Codec<GunContentsComponent> CODEC = class_1799.field_24671.listOf().xmap(GunContentsComponent::new, component -> component.getStacks());
    public static final class_9139<class_9129, GunContentsComponent> PACKET_CODEC = class_1799.field_48349.method_56433(class_9135.method_56363()).method_56432(GunContentsComponent::new, component -> component.getStacks());

    public GunContentsComponent(class_1799 mag) {
        magazine = mag;
    }

    /**
     * A list holding two magazines decodes to the first one, and a list with none falls back to
     * field_8037.
     */
    public GunContentsComponent(List<class_1799> stacks) {
        magazine = stacks.stream()
                .filter(GunContentsComponent::isMag)
                .findFirst()
                .orElse(class_1799.field_8037);
    }

    /**
     * A magazine for which method_7960 is true is left out, giving an empty list, which the list
     * constructor turns back into field_8037.
     */
    public List<class_1799> getStacks() {
        return List.of(magazine).stream()
                .filter(stack -> !stack.method_7960())
                .toList();
    }

    public class_1799 getMagazine() {
        return magazine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GunContentsComponent contents && class_1799.method_57362(getStacks(), contents.getStacks());
    }

    @Override
    public int hashCode() {
        return class_1799.method_57361(getStacks());
    }

    public Builder builder() {
        return new Builder(this);
    }

    public static class Builder {
        private class_1799 magazine;

        public Builder(GunContentsComponent base) {
            this.magazine = base.magazine;
        }

        public class_1799 getMagazine() {
            return magazine;
        }

        /**
         * Returns the stack it replaces; the new stack is stored as given, without an isMag check.
         */
        public class_1799 setMagazine(class_1799 magazine) {
            class_1799 old = this.magazine;
            this.magazine = magazine;
            return old;
        }

        public GunContentsComponent build() {
            return new GunContentsComponent(magazine);
        }
    }

    public static boolean isMag(class_1799 itemStack) {
        return itemStack.method_7909() instanceof MagazineItem && !itemStack.method_7960();
    }

    public static GunContentsComponent getContents(class_1799 stack) {
        return stack.method_57824(TWDataComponentTypes.GUN_CONTENTS);
    }

    public static GunContentsComponent getContentsOrDefault(class_1799 stack) {
        return stack.method_57825(TWDataComponentTypes.GUN_CONTENTS, DEFAULT);
    }
}
