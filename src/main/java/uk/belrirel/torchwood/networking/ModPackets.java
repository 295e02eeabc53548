/*
 * Registers the vortex manipulator's network payloads: six client-to-server types, each bound to a
 * receiver that queues its work on the server through execute, and one server-to-client type for
 * the saved-location list. Each payload's ID and codec are registered before its receiver, because
 * Fabric's networking API needs the type known before a handler can be attached. Five receivers
 * pass context.player() and payload fields to TWNetworking, and the teleport request goes whole to
 * VMPacket.receive.
 */
package uk.belrirel.torchwood.networking;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import uk.belrirel.torchwood.networking.packets.VMPacket;

public final class ModPackets {
    private ModPackets() {
    }

    /**
     * For the five TWNetworking handlers, the acting player comes from the context and never from
     * payload data.
     */
    public static void registerC2SPackets() {
        PayloadTypeRegistry.playC2S().register(VortexTeleportPayload.ID, VortexTeleportPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(VortexTeleportPayload.ID, (payload, context) -> {
            context.server().execute(() -> VMPacket.receive(payload, context));
        });

        PayloadTypeRegistry.playC2S().register(VMSaveLocationPayload.ID, VMSaveLocationPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(VMSaveLocationPayload.ID, (payload, context) -> {
            context.server().execute(() -> TWNetworking.saveLocation(context.player(), payload.name()));
        });

        PayloadTypeRegistry.playC2S().register(VMDeleteLocationPayload.ID, VMDeleteLocationPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(VMDeleteLocationPayload.ID, (payload, context) -> {
            context.server().execute(() -> TWNetworking.deleteLocation(context.player(), payload.name()));
        });

        PayloadTypeRegistry.playC2S().register(VMIsomorphicControlsPayload.ID, VMIsomorphicControlsPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(VMIsomorphicControlsPayload.ID, (payload, context) -> {
            context.server().execute(() -> TWNetworking.setIsomorphic(context.player(), payload.enabled()));
        });

        PayloadTypeRegistry.playC2S().register(VMTrustedPlayerPayload.ID, VMTrustedPlayerPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(VMTrustedPlayerPayload.ID, (payload, context) -> {
            context.server().execute(() -> TWNetworking.changeTrustedPlayer(context.player(), payload.playerName(), payload.add()));
        });

        PayloadTypeRegistry.playC2S().register(VMSelfDestructPayload.ID, VMSelfDestructPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(VMSelfDestructPayload.ID, (payload, context) -> {
            context.server().execute(() -> TWNetworking.selfDestruct(context.player()));
        });
    }

    /**
     * Only the type and codec are registered for this direction, because
     * TWNetworking.sendSavedLocations builds and sends the payload.
     */
    public static void registerS2CPackets() {
        PayloadTypeRegistry.playS2C().register(VMSavedLocationsPayload.ID, VMSavedLocationsPayload.CODEC);
    }
}
