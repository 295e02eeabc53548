/*
 * Carries a location name from client to server under the ID torchwood:vm_delete_location, and
 * ModPackets routes it to TWNetworking.deleteLocation.
 */
package uk.belrirel.torchwood.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record VMDeleteLocationPayload(String name) implements class_8710 {
    public static final class_8710.class_9154<VMDeleteLocationPayload> ID = new class_8710.class_9154(
            class_2960.method_60655("torchwood", "vm_delete_location"));
    /**
     * A string codec writes and reads the single name field, and the record's constructor rebuilds
     * it on decode.
     */
    public static final class_9139<class_9129, VMDeleteLocationPayload> CODEC = class_9139
            .method_56434(class_9135.field_48554, VMDeleteLocationPayload::name, VMDeleteLocationPayload::new);

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
