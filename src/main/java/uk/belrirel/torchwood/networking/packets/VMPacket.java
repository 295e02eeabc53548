/*
 * Handles a vortex teleport request on the server. receive runs a fixed chain of checks, and each
 * failed check sends a translatable notice and returns early: a server must exist, a manipulator
 * must be in either hand, it must not be worn out, and it must hold fuel. It then hands off to the
 * player or coordinate branch. That branch validates its own target and then spends fuel,
 * teleports and takes one point of durability, in that order.
 */
package uk.belrirel.torchwood.networking.packets;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import uk.belrirel.torchwood.component.TWDataComponentTypes;
import uk.belrirel.torchwood.component.VMContentsComponent;
import uk.belrirel.torchwood.item.TWItems;
import uk.belrirel.torchwood.networking.VortexTeleportPayload;

public class VMPacket {
    
    private VMPacket() {}
    
    /**
     * Fuel is only checked here, not spent, so a target rejected later in either branch costs
     * nothing.
     */
    public static void receive(
            VortexTeleportPayload payload,
            ServerPlayNetworking.Context context) {
        class_3222 player = context.player();
        MinecraftServer server = player.method_5682();
        
        if (server == null) return;
        
        var manipulator = getVortexManipulator(player);
        if (manipulator.method_7960()) {
            player.method_7353(
                    class_2561.method_43471("notice.torchwood.vortex_manipulator.not_found"),
                    true);
            return;
        }
        
        // Stops once method_7919 has reached method_7936. For example, 250 against 250 is
        // rejected, while 249 against 250 continues.
        if (manipulator.method_7919() >= manipulator.method_7936()) {
            player.method_7353(
                    class_2561.method_43471("notice.torchwood.vortex_manipulator.broken"),
                    true);
            return;
        }
        
        if (!hasEnderPearl(player, manipulator)) {
            player.method_7353(
                    class_2561.method_43471("notice.torchwood.vortex_manipulator.no_fuel"),
                    true);
            return;
        }
        
        if (payload.usePlayer()) {
            teleportToPlayer(player, server, payload.targetPlayer(), manipulator);
        } else {
            teleportToCoordinates(player, server, payload, manipulator);
        }
    }
    
    /**
     * The main hand wins over the off hand. When neither holds the item, this returns
     * class_1799.field_8037 rather than null, so callers always get a stack to test.
     */
    private static class_1799 getVortexManipulator(class_3222 player) {
        var mainHand = player.method_6047();
        if (mainHand.method_31574(TWItems.VORTEX_MANIPULATOR)) return mainHand;
        
        var offHand = player.method_6079();
        if (offHand.method_31574(TWItems.VORTEX_MANIPULATOR)) return offHand;
        
        return class_1799.field_8037;
    }
    
    private static boolean hasEnderPearl(class_3222 player, class_1799 vm) {
        // When method_7337 is true the fuel check passes without reading the contents.
        // consumeEnderPearl applies the same bypass, so the check and the spending agree.
        if (player.method_7337()) return true;
        var vmContentsComponent = vm.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS);
        if (vmContentsComponent.isEmpty()) return false;
        
        // One stored entry for which VMContentsComponent.isFuel holds is enough; how many there
        // are is not checked.
        return vmContentsComponent.stream().anyMatch(VMContentsComponent::isFuel);
    }
    
    private static boolean consumeEnderPearl(class_3222 player, class_1799 vm) {
        if (player.method_7337()) return true;
        var vmContentsComponent = vm.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS);
        var builder = vmContentsComponent.builder();
        // The decrement result is kept, but the rebuilt contents are written back to the stack
        // either way. Callers treat false as a reason to stop before teleporting.
        boolean decremented = builder.decrement(1);
        vm.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, builder.build());
        return decremented;
    }
    
    private static void damageManipulator(class_1799 manipulator, class_3222 player) {
        // Reference comparison works because getVortexManipulator returns the hand's stack object
        // itself. Any stack other than the main hand's is charged to the off-hand slot.
        if (player.method_6047() == manipulator) {
            manipulator.method_7970(1, player, class_1304.field_6173);
        } else {
            manipulator.method_7970(1, player, class_1304.field_6171);
        }
    }
    
    private static void teleportToPlayer(
            class_3222 player,
            MinecraftServer server,
            String targetPlayerName,
            class_1799 manipulator) {
        // A missing or blank name ends the request silently, with no notice and no fuel spent.
        if (targetPlayerName == null || targetPlayerName.isBlank()) {
            return;
        }
        
        class_3222 target = server.method_3760().method_14566(targetPlayerName);
        
        if (target == null) {
            player.method_7353(
                    class_2561.method_43469("notice.torchwood.vortex_manipulator.player_not_found", targetPlayerName),
                    true);
            return;
        }
        
        // Identity check on the player object: a request that targets the sender spends nothing.
        if (target == player) {
            player.method_7353(
                    class_2561.method_43471("notice.torchwood.vortex_manipulator.already_there"),
                    true);
            return;
        }
        
        // Fuel is spent only after every target check passes. If consumption reports false, the
        // request stops without a notice.
        if (!consumeEnderPearl(player, manipulator)) return;
        
        class_3218 targetWorld = target.method_51469();
        // The destination uses the target's own world, position and facing angles, so jumps into
        // another dimension follow the target there.
        class_5454 teleportTarget = new class_5454(
                targetWorld,
                new class_243(target.method_23317(), target.method_23318(), target.method_23321()),
                class_243.field_1353,
                target.method_36454(),
                target.method_36455(),
                class_5454.field_52245
        );
        
        player.method_61275(teleportTarget);
        
        // Durability is taken after the move, through the stack reference found before it.
        damageManipulator(manipulator, player);
        
        player.method_7353(
                class_2561.method_43471("notice.torchwood.vortex_manipulator.target_reached"),
                true);
    }
    
    private static void teleportToCoordinates(
            class_3222 player,
            MinecraftServer server,
            VortexTeleportPayload payload,
            class_1799 manipulator) {
        String dimension = payload.dimension();
        
        // A blank dimension ends silently, like a blank player name.
        if (dimension == null || dimension.isBlank()) {
            return;
        }
        
        // All three axes are checked before the dimension is parsed, so bad numbers are reported
        // ahead of a bad dimension id.
        if (!isValidCoordinate(payload.x()) ||
            !isValidCoordinate(payload.y()) ||
            !isValidCoordinate(payload.z())) {
            player.method_7353(
                    class_2561.method_43471("notice.torchwood.vortex_manipulator.invalid_coords"),
                    true);
            return;
        }
        
        // A null result means the text could not be parsed as an id.
        class_2960 dimId = class_2960.method_12829(dimension);
        if (dimId == null) {
            player.method_7353(
                    class_2561.method_43471("notice.torchwood.vortex_manipulator.invalid_dim"),
                    true);
            return;
        }
        
        // A well-formed id for a world the server does not have yields null here and the
        // dim_not_found notice, which echoes the raw text.
        class_5321<class_1937> worldKey = class_5321.method_29179(class_7924.field_41223, dimId);
        class_3218 targetWorld = server.method_3847(worldKey);
        
        if (targetWorld == null) {
            player.method_7353(
                    class_2561.method_43469("notice.torchwood.vortex_manipulator.dim_not_found", dimension),
                    true);
            return;
        }
        
        // Reject heights outside the target world's build range.
        if (payload.y() < targetWorld.method_31607() ||
            payload.y() >= targetWorld.method_31607() + targetWorld.method_31605()) {

            // With a bottom of -64 and a height of 384, y = -64 is accepted and y = 320 is
            // rejected, because the top bound is exclusive.
            player.method_7353(
                    class_2561.method_43471("notice.torchwood.vortex_manipulator.invalid_y"),
                    true);
            return;
        }
        
        // Consumption comes after the height check, so an out-of-range y spends no fuel.
        if (!consumeEnderPearl(player, manipulator)) return;
        
        // Unlike the player branch, the sender keeps their own facing angles.
        class_5454 teleportTarget = new class_5454(
                targetWorld,
                new class_243(payload.x(), payload.y(), payload.z()),
                class_243.field_1353,
                player.method_36454(),
                player.method_36455(),
                class_5454.field_52245
        );
        
        player.method_61275(teleportTarget);
        
        damageManipulator(manipulator, player);
        
        player.method_7353(
                class_2561.method_43471("notice.torchwood.vortex_manipulator.destination_reached"),
                true);
    }
    
    /**
     * For example, 29,999,999.5 passes and -30,000,001 fails. NaN and either infinity fail before
     * the range test.
     */
    private static boolean isValidCoordinate(double value) {
        return !Double.isNaN(value) &&
               !Double.isInfinite(value) &&
               Math.abs(value) <= class_1937.field_30965;
    }
}
