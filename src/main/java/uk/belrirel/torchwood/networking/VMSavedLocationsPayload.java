/*
 * Carries the vortex manipulator's full saved-location list from server to client under
 * torchwood:vm_saved_locations, and TWNetworking.sendSavedLocations sends it after each change.
 */
package uk.belrirel.torchwood.networking;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import uk.belrirel.torchwood.component.VortexManipulatorComponent;

public record VMSavedLocationsPayload(List<VortexManipulatorComponent.SavedLocation> locations) implements class_8710 {
    public static final class_8710.class_9154<VMSavedLocationsPayload> ID = new class_8710.class_9154(class_2960.method_60655("torchwood", "vm_saved_locations"));
    /**
     * The list codec is built from SavedLocation.PACKET_CODEC with method_56433 and
     * class_9135.method_56363(), so each element is encoded exactly as a single saved location is.
     */
    public static final class_9139<class_9129, VMSavedLocationsPayload> CODEC = class_9139.method_56434(
            VortexManipulatorComponent.SavedLocation.PACKET_CODEC.method_56433(class_9135.method_56363()),
            VMSavedLocationsPayload::locations, VMSavedLocationsPayload::new);

    /**
     * Returns the ID, so a received payload can be matched to the type and codec registered for
     * it.
     */
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
