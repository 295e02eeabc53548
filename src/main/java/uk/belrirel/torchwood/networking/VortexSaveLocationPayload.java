/*
 * Carries a single name string under the id torchwood:vortex_save_location. Its codec pairs one
 * field codec with the name accessor and the record constructor, so encoding writes only that
 * string and decoding builds a fresh record from it.
 */
package uk.belrirel.torchwood.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record VortexSaveLocationPayload(String name) implements class_8710 {
    public static final class_8710.class_9154<VortexSaveLocationPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("torchwood", "vortex_save_location")
    );
    
    public static final class_9139<class_9129, VortexSaveLocationPayload> CODEC = class_9139.method_56434(
            class_9135.field_48554,
            VortexSaveLocationPayload::name,
            VortexSaveLocationPayload::new
    );
    
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
