/*
 * Wraps a FireMode for an item and both saves and syncs it as the mode's name string, with DEFAULT
 * holding SINGLE.
 */
package uk.belrirel.torchwood.component;

import com.mojang.serialization.Codec;

import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import uk.belrirel.torchwood.item.FireMode;

public record FireModeComponent(FireMode mode) {

    public static final FireModeComponent DEFAULT = new FireModeComponent(FireMode.SINGLE);

    /**
     * The string written by name() is the one valueOf reads back, and the packet codec below uses
     * the same pair, so the two formats match.
     */
    public static final Codec<FireModeComponent> CODEC = Codec.STRING.xmap(
            value -> new FireModeComponent(FireMode.valueOf(value)),
            component -> component.mode().name()
    );

    public static final class_9139<class_9129, FireModeComponent> PACKET_CODEC = class_9139.method_56434(
            class_9135.field_48554,
            component -> component.mode().name(),
            value -> new FireModeComponent(FireMode.valueOf(value))
    );
}
