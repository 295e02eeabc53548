/*
 * Carries a requested location name from client to server under torchwood:vm_save_location, and
 * ModPackets routes it to TWNetworking.saveLocation.
 */
package uk.belrirel.torchwood.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record VMSaveLocationPayload(String name) implements class_8710 {
    public static final class_8710.class_9154<VMSaveLocationPayload> ID = new class_8710.class_9154(
            class_2960.method_60655("torchwood", "vm_save_location"));
    /**
     * A string codec handles the single name field, and trimming and length checks happen only on
     * the server.
     */
    public static final class_9139<class_9129, VMSaveLocationPayload> CODEC = class_9139
            .method_56434(class_9135.field_48554, VMSaveLocationPayload::name, VMSaveLocationPayload::new);

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
