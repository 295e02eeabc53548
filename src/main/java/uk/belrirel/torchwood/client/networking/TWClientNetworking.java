/*
 * Keeps the client's copy of saved vortex locations and wraps the outgoing vortex requests.
 * register must be called before the server's list can be received, so that each
 * VMSavedLocationsPayload replaces savedLocations. Callers read the list through
 * getSavedLocations, and the send helpers build a VortexTeleportPayload or a VMSaveLocationPayload
 * for the server.
 */
package uk.belrirel.torchwood.client.networking;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import uk.belrirel.torchwood.component.VortexManipulatorComponent;
import uk.belrirel.torchwood.networking.VMSaveLocationPayload;
import uk.belrirel.torchwood.networking.VMSavedLocationsPayload;
import uk.belrirel.torchwood.networking.VortexTeleportPayload;

@Environment(EnvType.CLIENT)
public final class TWClientNetworking {

    /**
     * Starts as an empty immutable list, so readers never see null before the first update.
     */
    private static List<VortexManipulatorComponent.SavedLocation> savedLocations = List.of();

    private TWClientNetworking() {
    }

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(
                VMSavedLocationsPayload.ID,
                (payload, context) -> {
                    // The swap runs on the client's own thread through execute, not on the thread
                    // that received the packet, and List.copyOf keeps the stored list immutable.
                    context.client().execute(() -> {
                        savedLocations = List.copyOf(payload.locations());
                    });
                }
        );
    }

    public static void teleportToPlayer(String targetPlayer) {
        ClientPlayNetworking.send(new VortexTeleportPayload(
                true,
                targetPlayer,
                "",
                0,
                0,
                0
        ));
    }

    /**
     * Flag false selects the coordinate form, so the target name is left empty.
     */
    public static void teleportToLocation(String dimension, double x, double y, double z) {
        ClientPlayNetworking.send(new VortexTeleportPayload(
                false,
                "",
                dimension,
                x,
                y,
                z
        ));
    }

    public static void saveLocation(String name) {
        ClientPlayNetworking.send(new VMSaveLocationPayload(name));
    }

    public static List<VortexManipulatorComponent.SavedLocation> getSavedLocations() {
        return savedLocations;
    }

    public static void clearSavedLocations() {
        savedLocations = List.of();
    }
}
