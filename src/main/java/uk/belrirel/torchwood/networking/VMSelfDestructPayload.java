/*
 * Declares an empty packet registered as torchwood:vm_self_destruct. It has no fields, so its
 * codec is built around one fixed instance and the packet's arrival is the whole message, with
 * nothing read or written.
 */
package uk.belrirel.torchwood.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record VMSelfDestructPayload() implements class_8710 {
    public static final class_8710.class_9154<VMSelfDestructPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("torchwood", "vm_self_destruct")
    );
    
    public static final class_9139<class_9129, VMSelfDestructPayload> CODEC =
            class_9139.method_56431(new VMSelfDestructPayload());
    
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
