/*
 * Block entity that seats one living entity on a newly spawned armor-stand vehicle. setPassenger
 * always passes any current vehicle to method_31472 and drops it first, so at most one vehicle
 * exists at a time. Both tick and method_11012 clear the seat through setPassenger.
 */
package uk.belrirel.torchwood.block;

import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ChairBlockEntity extends class_2586 {

    protected class_1309 passenger = null;
    protected class_1531 vehicle = null;
    protected float yaw;

    public ChairBlockEntity(class_2338 pos, class_2680 state) {
        super(TWBlockEntities.CHAIR, pos, state);
        // Yaw is fixed at construction from FACING's method_10144 and reused for every seat this
        // chair spawns.
        yaw = state.method_11654(ChairBlock.FACING).method_10144();
    }

    public static void tick(class_1937 world, class_2338 blockPos, class_2680 blockState, ChairBlockEntity entity) {
        if (entity.passenger == null && entity.vehicle != null) {
            entity.vehicle.method_31472();
        }

        // Once the passenger's method_5854 no longer returns this vehicle, the seat is cleared,
        // and that also removes the vehicle.
        if (entity.passenger != null && entity.passenger.method_5854() != entity.vehicle) {
            entity.setPassenger(null);
        }
    }

    @Override
    public void method_11012() {
        setPassenger(null);
        super.method_11012();
    }

    public void setPassenger(class_1309 passenger) {
        if (vehicle != null) {
            vehicle.method_31472();
            vehicle = null;
        }

        this.passenger = passenger;
        if (passenger != null) {
            // Invisible armor stand below the chair acts as the seat the passenger rides
            vehicle = new class_1531(method_10997(), field_11867.method_10263() + 0.5, field_11867.method_10264() - 1.3, field_11867.method_10260() + 0.5);
            vehicle.method_5648(true);
            vehicle.method_5875(true);
            vehicle.method_5684(true);
            vehicle.method_36456(yaw);
            field_11863.method_8649(vehicle);
            this.passenger.method_5873(vehicle, true);
        }
    }

    public class_1309 getPassenger() {
        return passenger;
    }

    public float getYaw() {
        return yaw;
    }

    public class_1531 getVehicle() {
        return vehicle;
    }
}
