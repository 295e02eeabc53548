/*
 * Declares an empty packet registered as torchwood:change_fire_mode. The codec wraps one fixed
 * instance, so no bytes are carried and the packet's arrival is itself the request.
 */
package uk.belrirel.torchwood.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ChangeFireModePayload() implements class_8710 {
    public static final class_8710.class_9154<ChangeFireModePayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("torchwood","change_fire_mode"));
    public static final class_9139<class_9129, ChangeFireModePayload> CODEC =
            class_9139.method_56431(new ChangeFireModePayload());
    
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
