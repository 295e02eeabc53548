/*
 * Carries a teleport request identified as torchwood:vortex_teleport, aimed either at a named
 * player or at a dimension and an x, y, z position. A hand-written codec writes the usePlayer flag
 * first and then only the fields that branch uses. Decode reads the flag to learn which layout
 * follows. VMPacket.receive later branches on the same flag.
 */
package uk.belrirel.torchwood.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record VortexTeleportPayload(
        boolean usePlayer,
        String targetPlayer,
        String dimension,
        double x, double y, double z) implements class_8710 {
    
    public static final class_8710.class_9154<VortexTeleportPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("torchwood", "vortex_teleport")
    );
    
    // Player targets only carry the name; coordinate targets carry the dimension and position.
    public static final class_9139<class_9129, VortexTeleportPayload> CODEC =
            new class_9139<class_9129, VortexTeleportPayload>() {
                
                @Override
                public void encode(class_9129 buf, VortexTeleportPayload payload) {
                    buf.method_52964(payload.usePlayer());
                    if (payload.usePlayer()) {
                        buf.method_10814(payload.targetPlayer());
                    } else {
                        buf.method_10814(payload.dimension());
                        buf.method_52940(payload.x());
                        buf.method_52940(payload.y());
                        buf.method_52940(payload.z());
                    }
                }
                
                @Override
                public VortexTeleportPayload decode(class_9129 buf) {
                    // Reads must mirror encode exactly: the flag, then a string, then three
                    // doubles in x, y, z order. Any reordering would shift every later value.
                    boolean usePlayer = buf.readBoolean();
                    if (usePlayer) {
                        String targetPlayer = buf.method_19772();
                        // The player branch never sends dimension or coordinates, so they come
                        // back as an empty string and zeros rather than the sender's values.
                        return new VortexTeleportPayload(true, targetPlayer, "", 0, 0, 0);
                    } else {
                        String dimension = buf.method_19772();
                        double x = buf.readDouble();
                        double y = buf.readDouble();
                        double z = buf.readDouble();
                        // Likewise, targetPlayer is not sent for coordinate targets and decodes as
                        // an empty string.
                        return new VortexTeleportPayload(false, "", dimension, x, y, z);
                    }
                }
            };
    
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
