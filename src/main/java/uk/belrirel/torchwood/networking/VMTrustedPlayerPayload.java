/*
 * Carries a player name and an add flag under the id torchwood:vm_trusted_player. The codec writes
 * playerName first and add second, reads them back in that order, and rebuilds the record through
 * its canonical constructor. Changing the field order on one side would break decoding on the
 * other.
 */
package uk.belrirel.torchwood.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record VMTrustedPlayerPayload(String playerName, boolean add) implements class_8710 {
    public static final class_8710.class_9154<VMTrustedPlayerPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("torchwood", "vm_trusted_player")
    );
    
    public static final class_9139<class_9129, VMTrustedPlayerPayload> CODEC = class_9139.method_56435(
            class_9135.field_48554, VMTrustedPlayerPayload::playerName,
            class_9135.field_48547, VMTrustedPlayerPayload::add,
            VMTrustedPlayerPayload::new
    );
    
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
