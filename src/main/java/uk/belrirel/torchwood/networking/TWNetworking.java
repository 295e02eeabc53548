/*
 * Handles server-side requests for the vortex manipulator, plus fire-mode cycling for guns. Each
 * manipulator handler first finds the stack with getVortexManipulator, then checks it with
 * requireAccess or, for settings, the stricter requireOwner. It then reads the item's
 * VortexManipulatorComponent, writes back an updated copy with method_57379 and reports the
 * outcome to the player as a status message. Both checks claim an unowned manipulator for the
 * calling player, so its first user becomes owner. Saving and deleting locations end with
 * sendSavedLocations to resync the client, and every teleport goes through teleport;
 * teleportToSavedLocation reuses teleportToLocation's checks.
 */
package uk.belrirel.torchwood.networking;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5454;

import uk.belrirel.torchwood.component.TWDataComponentTypes;
import uk.belrirel.torchwood.component.VortexManipulatorComponent;
import uk.belrirel.torchwood.item.ConfigurableGunItem;
import uk.belrirel.torchwood.item.TWItems;
import uk.belrirel.torchwood.item.VortexManipulatorItem;
import uk.belrirel.torchwood.networking.payload.ChangeFireModePayload;

public final class TWNetworking {
    private TWNetworking() {
    }

    /**
     * Registers the fire-mode payload and its receiver. The handler looks only at the main-hand
     * stack and does nothing, with no message, when that item isn't a ConfigurableGunItem.
     */
    public static void register() {
        PayloadTypeRegistry.playC2S().register(ChangeFireModePayload.ID, ChangeFireModePayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ChangeFireModePayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_1799 stack = player.method_6047();
                if (stack.method_7909() instanceof ConfigurableGunItem gun) {
                    gun.cycleMode(stack);
                    // The message is built after cycleMode, so it names the newly selected mode.
                    player.method_7353(class_2561.method_43470("Fire Mode: " + gun.getSelectedMode(stack)), true);
                }
            });
        });
    }

    /**
     * Searches the main hand, then the off hand, then inventory slots 0 to size-1, and returns the
     * first matching stack itself. Callers write components onto that returned stack, which
     * changes the player's real item.
     */
    public static class_1799 getVortexManipulator(class_3222 player) {
        class_1799 main = player.method_6047();
        if (main.method_31574(TWItems.VORTEX_MANIPULATOR)) {
            return main;
        }

        class_1799 off = player.method_6079();
        if (off.method_31574(TWItems.VORTEX_MANIPULATOR)) {
            return off;
        }

        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(TWItems.VORTEX_MANIPULATOR)) {
                return stack;
            }
        }
        // Returning the shared empty stack instead of null lets callers test the result with
        // method_31574 or method_7960 without a null check.
        return class_1799.field_8037;
    }

    /**
     * Returns false after sending one notice, checked in this order: not a manipulator (not_found,
     * which includes the empty stack from getVortexManipulator), wet, then canUse refusing
     * (access_denied).
     */
    public static boolean requireAccess(class_3222 player, class_1799 stack) {
        if (!stack.method_31574(TWItems.VORTEX_MANIPULATOR)) {
            player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.not_found"), true);
            return false;
        }

        VortexManipulatorComponent data = stack.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA,
                VortexManipulatorComponent.DEFAULT);
        // The owner is claimed before the wet and permission checks, so the claim is stored even
        // when this call then returns false.
        if (data.owner() == null) {
            data = data.withOwner(player.method_5667());
            stack.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, data);
        }
        // Wetness is tested before permission, so a wet player who also lacks access sees the wet
        // notice, not access_denied.
        if (VortexManipulatorItem.isWet(player)) {
            player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.wet"), true);
            return false;
        }
        if (!VortexManipulatorItem.canUse(player, stack)) {
            player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.access_denied"), true);
            return false;
        }
        return true;
    }

    // Save
    public static void saveLocation(class_3222 player, String name) {
        // Access is checked before the name, so a player without access gets an access notice even
        // when the name is also invalid.
        class_1799 manipulator = getVortexManipulator(player);
        if (!requireAccess(player, manipulator)) {
            return;
        }
        // A null name is treated as empty and others are trimmed before the length check: "  Home
        // " becomes "Home" (4 characters) and passes, a blank name fails, and a 33-character name
        // fails.
        String locationName = name == null ? "" : name.trim();
        if (locationName.isEmpty() || locationName.length() > 32) {
            player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.invalid_location_name"), true);
            return;
        }
        VortexManipulatorComponent data = manipulator.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA,
                VortexManipulatorComponent.DEFAULT);
        // The record holds the trimmed name, the current world's identifier as a string, the
        // player's x, y and z, and the two rotation angles in the same order teleport takes them.
        VortexManipulatorComponent.SavedLocation location = new VortexManipulatorComponent.SavedLocation(locationName,
                player.method_51469().method_27983().method_29177().toString(), player.method_23317(), player.method_23318(),
                player.method_23321(), player.method_36454(), player.method_36455());
        // The component is replaced with the copy returned by addLocation, and this happens before
        // the sync so the list sent to the client already holds the new entry.
        manipulator.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, data.addLocation(location));
        // sendSavedLocations searches again with getVortexManipulator, finds the same stack and so
        // sends the list just written.
        sendSavedLocations(player);
        player.method_7353(class_2561.method_43469("notice.torchwood.vortex_manipulator.saved", locationName), true);
    }

    public static void deleteLocation(class_3222 player, String name) {
        class_1799 manipulator = getVortexManipulator(player);
        if (!requireAccess(player, manipulator))
            return;
        // A null or blank name returns with no message, and only after the access check has run.
        if (name == null || name.trim().isEmpty())
            return;

        VortexManipulatorComponent data = manipulator.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA,
                VortexManipulatorComponent.DEFAULT);
        // Whether anything was removed is judged by list size: if removeLocation returns a list as
        // long as before, say 3 and 3, the name is reported as not found and nothing is written.
        VortexManipulatorComponent updated = data.removeLocation(name.trim());
        if (updated.savedLocations().size() == data.savedLocations().size()) {
            player.method_7353(class_2561.method_43469("notice.torchwood.vortex_manipulator.location_not_found", name.trim()), true);
            return;
        }
        // The write and the sync happen only when the list actually shrank.
        manipulator.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, updated);
        sendSavedLocations(player);
        player.method_7353(class_2561.method_43469("notice.torchwood.vortex_manipulator.deleted", name.trim()), true);
    }

    //Settings
    public static void setIsomorphic(class_3222 player, boolean enabled) {
        class_1799 manipulator = getVortexManipulator(player);
        // Only the stored owner passes requireOwner, and anyone else is refused with owner_only.
        if (!requireOwner(player, manipulator)) {
            return;
        }
        VortexManipulatorComponent data = manipulator.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA,
                VortexManipulatorComponent.DEFAULT);
        // The flag is set to the value sent, not toggled, so a repeated request with the same
        // value leaves it unchanged.
        manipulator.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, data.withIsomorphicEnabled(enabled));
        player.method_7353(
                class_2561.method_43470("Vortex Manipulator: Isomorphic Mode " + (enabled ? "ON" : "OFF")),
                true);
    }

    /**
     * Removal matches the typed name, ignoring case, against names stored in contacts, and needs
     * no online player. Adding needs the target to be on the server now and stores their UUID with
     * their current name. Both paths stop with player_not_found on no match and write nothing.
     */
    public static void changeTrustedPlayer(class_3222 player, String playerName, boolean add) {
        class_1799 manipulator = getVortexManipulator(player);
        if (!requireOwner(player, manipulator)) {
            return;
        }
        if (playerName == null || playerName.trim().isEmpty()) {
            return;
        }

        String requestedName = playerName.trim();
        VortexManipulatorComponent data = manipulator.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA,
                VortexManipulatorComponent.DEFAULT);
        if (!add) {
            boolean found = false;
            // Only the first contact whose name matches is removed, and it is removed by UUID, so
            // the loop breaks right away instead of editing data further while iterating.
            for (VortexManipulatorComponent.PlayerContact contact : data.contacts()) {
                if (contact.name().equalsIgnoreCase(requestedName)) {
                    data = data.removeContact(contact.uuid());
                    found = true;
                    break;
                }
            }
            if (!found) {
                player.method_7353(
                        class_2561.method_43469("notice.torchwood.vortex_manipulator.player_not_found", requestedName),
                        true);
                return;
            }
        } else {
            // The server's player list is searched by the trimmed name, and a null result means no
            // player by that name is on the server.
            class_3222 target = player.method_5682().method_3760().method_14566(requestedName);
            if (target == null) {
                player.method_7353(
                        class_2561.method_43469("notice.torchwood.vortex_manipulator.player_not_found", requestedName),
                        true);
                return;
            }
            // The caller is the owner here, so naming themselves is refused with
            // owner_already_trusted instead of being stored as a contact.
            if (target == player) {
                player.method_7353(
                        class_2561.method_43471("notice.torchwood.vortex_manipulator.owner_already_trusted"),
                        true);
                return;
            }
            // The name saved is the target's own name, and the removal branch later matches
            // against this stored name.
            data = data.addContact(new VortexManipulatorComponent.PlayerContact(target.method_5667(),
                    target.method_5477().getString()));
        }
        manipulator.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, data);
        // The message echoes the name as typed, so typing "abc" for a player whose stored name
        // differs in case still shows "abc".
        player.method_7353(
                class_2561.method_43470((add ? "Vortex Manipulator: Trusted " : "Vortex Manipulator: Removed ")
                        + requestedName),
                true);
    }

    /**
     * Same item check and owner claiming as requireAccess, but with no wet check, and it passes
     * only when the caller's UUID equals the stored owner. Because an unowned manipulator is
     * claimed first, the first caller always passes.
     */
    private static boolean requireOwner(class_3222 player, class_1799 stack) {
        if (!stack.method_31574(TWItems.VORTEX_MANIPULATOR)) {
            player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.not_found"), true);
            return false;
        }
        VortexManipulatorComponent data = stack.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA,
                VortexManipulatorComponent.DEFAULT);
        if (data.owner() == null) {
            data = data.withOwner(player.method_5667());
            stack.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, data);
        }
        if (!player.method_5667().equals(data.owner())) {
            player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.owner_only"), true);
            return false;
        }
        return true;
    }

    //Transversal
    public static void teleportToPlayer(class_3222 player, String targetName) {
        class_1799 manipulator = getVortexManipulator(player);
        if (!requireAccess(player, manipulator)) {
            return;
        }
        // A null server stops the request silently, before the player lookup uses it.
        if (player.method_5682() == null) {
            return;
        }
        // A null name becomes an empty string, which is then looked up and reported as
        // player_not_found.
        class_3222 target = player.method_5682().method_3760()
                .method_14566(targetName == null ? "" : targetName.trim());
        if (target == null) {
            player.method_7353(
                    class_2561.method_43469("notice.torchwood.vortex_manipulator.player_not_found", targetName), true);
            return;
        }
        // Requests naming oneself are refused with already_there, by identity, before any
        // teleport.
        if (target == player) {
            player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.already_there"), true);
            return;
        }
        // The player takes the target's world, position and both rotation angles, so they arrive
        // facing the way the target faces.
        teleport(player, target.method_51469(), target.method_19538(), target.method_36454(), target.method_36455());
        player.method_7353(
                class_2561.method_43469("notice.torchwood.vortex_manipulator.target_reached",
                        target.method_5477().getString()),
                true);
    }

    /**
     * Checks run in this order, each stopping with its own notice: access, finite coordinates
     * within bounds, a parseable dimension, an existing world, then y within that world's height.
     * The player keeps their current rotation.
     */
    public static void teleportToLocation(class_3222 player, String dimension, double x, double y, double z) {
        class_1799 manipulator = getVortexManipulator(player);
        if (!requireAccess(player, manipulator)) {
            return;
        }
        // Coordinates are checked before the dimension is parsed, so bad coordinates are reported
        // even when the dimension is also invalid.
        if (!isValidCoordinate(x) || !isValidCoordinate(y) || !isValidCoordinate(z)) {
            player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.invalid_coords"), true);
            return;
        }

        class_2960 id;
        // Parsing the identifier throws on a malformed string, and this turns that into the
        // invalid_dim notice.
        try {
            id = class_2960.method_60654(dimension);
        } catch (Exception e) {
            player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.invalid_dim"), true);
            return;
        }

        class_3218 targetWorld = player.method_5682().method_3847(RegistryKeyHelper.world(id));
        if (targetWorld == null) {
            player.method_7353(class_2561.method_43469("notice.torchwood.vortex_manipulator.dim_not_found", dimension),
                    true);
            return;
        }

        // The allowed y range is method_31607 inclusive to method_31607 plus method_31605
        // exclusive: with a bottom of -64 and a height of 384, y may run from -64 up to but not
        // including 320.
        if (y < targetWorld.method_31607() || y >= targetWorld.method_31607() + targetWorld.method_31605()) {
            player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.invalid_y"), true);
            return;
        }

        teleport(player, targetWorld, new class_243(x, y, z), player.method_36454(), player.method_36455());
        player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.destination_reached"), true);
    }

    /**
     * The first saved location whose name matches, ignoring case, is passed to teleportToLocation,
     * so stored coordinates are checked again there and access is checked a second time. The saved
     * rotation is not passed on.
     */
    public static void teleportToSavedLocation(class_3222 player, String name) {
        class_1799 manipulator = getVortexManipulator(player);
        if (!requireAccess(player, manipulator)) {
            return;
        }
        VortexManipulatorComponent data = manipulator.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA,
                VortexManipulatorComponent.DEFAULT);

        for (VortexManipulatorComponent.SavedLocation location : data.savedLocations()) {
            // A null name never matches with equalsIgnoreCase, so it falls through to
            // location_not_found.
            if (location.name().equalsIgnoreCase(name)) {
                teleportToLocation(player, location.dimension(), location.x(), location.y(), location.z());
                return;
            }
        }

        player.method_7353(class_2561.method_43469("notice.torchwood.vortex_manipulator.location_not_found", name),
                true);
    }

    /**
     * Puts the world, position, the class_243.field_1353 vector, yaw, pitch and
     * class_5454.field_52245 into one class_5454 and hands it to the player.
     */
    private static void teleport(class_3222 player, class_3218 world, class_243 pos, float yaw, float pitch) {
        player.method_61275(new class_5454(world, pos, class_243.field_1353, yaw, pitch, class_5454.field_52245));
    }

    //Self destruct
    public static void selfDestruct(class_3222 player) {
        class_1799 manipulator = getVortexManipulator(player);
        if (!requireAccess(player, manipulator))
            return;
        // After requireAccess has passed, the stack is already a manipulator, so this check only
        // stops an empty stack.
        if (manipulator.method_7960())
            return;
        class_3218 world = player.method_51469();
        double x = player.method_23317();
        // Effects are placed one block above the player's y rather than at the feet.
        double y = player.method_23318() + 1.0D;
        double z = player.method_23321();

        // The sound and three particle bursts all play at the same point before the item is
        // removed.
        world.method_60511(null, x, y, z, class_3417.field_15152, class_3419.field_15248, 1.5F, 1.0F);
        world.method_65096(class_2398.field_11236, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        world.method_65096(class_2398.field_11240, x, y, z, 35, 0.8D, 0.8D, 0.8D, 0.04D);
        world.method_65096(class_2398.field_11251, x, y, z, 25, 0.7D, 0.7D, 0.7D, 0.04D);

        // Removal follows the same order as getVortexManipulator (main hand, off hand, then
        // inventory), so the slot cleared holds the first manipulator that search would find, and
        // only that one is destroyed.
        if (player.method_6047().method_31574(TWItems.VORTEX_MANIPULATOR)) {
            player.method_6122(class_1268.field_5808, class_1799.field_8037);
        } else if (player.method_6079().method_31574(TWItems.VORTEX_MANIPULATOR)) {
            player.method_6122(class_1268.field_5810, class_1799.field_8037);
        } else {
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                if (player.method_31548().method_5438(i).method_31574(TWItems.VORTEX_MANIPULATOR)) {
                    player.method_31548().method_5447(i, class_1799.field_8037);
                    break;
                }
            }
        }
        player.method_7353(class_2561.method_43471("notice.torchwood.vortex_manipulator.self_destructed"), true);
    }

    // Main sync function
    public static void sendSavedLocations(class_3222 player) {
        // With no manipulator found, nothing is sent, so the client keeps whatever list it last
        // received.
        class_1799 manipulator = getVortexManipulator(player);
        if (manipulator.method_7960()) {
            return;
        }
        VortexManipulatorComponent data = manipulator.method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA,
                VortexManipulatorComponent.DEFAULT);
        // List.copyOf sends an unmodifiable copy of the stored list rather than the list itself.
        ServerPlayNetworking.send(player, new VMSavedLocationsPayload(List.copyOf(data.savedLocations())));
    }

    /**
     * Rejects NaN and both infinities, then any value whose absolute value exceeds
     * class_1937.field_30965, so a negative coordinate is bounded just as a positive one is.
     */
    private static boolean isValidCoordinate(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value) && Math.abs(value) <= class_1937.field_30965;
    }
}
