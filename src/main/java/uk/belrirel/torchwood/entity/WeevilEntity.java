/*
 * Mob built on class_1588 whose behavior comes from goals added to two selectors, where a lower
 * priority number wins. field_6201 holds the movement and attack goals, and field_6185 holds most
 * of the target-selection goals. method_5959 adds two priority-8 idle goals and then calls
 * initCustomGoals, which adds wandering, melee and the targeting rules. createAttributes starts
 * from class_1588's defaults and overrides four attribute values.
 */
package uk.belrirel.torchwood.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1498;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class WeevilEntity extends class_1588 {
    protected WeevilEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.initCustomGoals();
    }

    /**
     * Because this method is protected, a subclass can replace it to change targeting and still
     * keep the two idle goals from method_5959. The player target goal at priority 2 outranks the
     * priority-3 goals for merchants and iron golems.
     */
    protected void initCustomGoals() {
        // Wander
        this.field_6201.method_6277(7, new class_1394(this, 0.8));

        // Target Player
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));

        // Target merchants
        this.field_6185.method_6277(3, new class_1400<>(this, class_3988.class, false));

        // Target Iron Golem
        this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, true));

        // Attack other Creatures
        this.field_6201.method_6277(7, new class_1366(this, 0.8, true));

        // Unlike the other target goals, this one is added to field_6201, at priority 7. Its
        // override of method_6264 rejects a candidate that is another WeevilEntity or a
        // class_1498, even when the base check passes.
        this.field_6201.method_6277(7, new class_1400<class_1308>(this, class_1308.class, true) {
            @Override
            public boolean method_6264() {
                // Exclude other Weevils and horses from being targets
                return super.method_6264() && !(this.field_6644 instanceof WeevilEntity) && !(this.field_6644 instanceof class_1498);
            }
        });
    }

    /**
     * The four overrides below apply to every weevil, since this builder is the same for all of
     * them.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.23F)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23724, 2.0);
    }
}
