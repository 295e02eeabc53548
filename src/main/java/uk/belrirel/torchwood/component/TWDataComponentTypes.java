/*
 * Registers the mod's item data component types under the torchwood namespace in field_49658, each
 * with a codec for saving and a packet codec for syncing. The static fields register themselves
 * when the class is first initialised, so registerDataComponentTypes only logs; calling it
 * triggers that initialisation at the point of the call.
 */
package uk.belrirel.torchwood.component;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

import uk.belrirel.torchwood.Torchwood;

public class TWDataComponentTypes {

    public static final class_9331<MagazineContentsComponent> MAGAZINE_CONTENTS = register("magazine_contents",
        (builder) -> builder.method_57881(MagazineContentsComponent.CODEC).method_57882(MagazineContentsComponent.PACKET_CODEC).method_59871());

    public static final class_9331<GunContentsComponent> GUN_CONTENTS = register("gun_contents",
        (builder) -> builder.method_57881(GunContentsComponent.CODEC).method_57882(GunContentsComponent.PACKET_CODEC).method_59871());

    public static final class_9331<VMContentsComponent> VORTEX_MANIPULATOR_CONTENTS = register("vortex_manipulator_contents",(builder) -> builder.method_57881(VMContentsComponent.CODEC).method_57882(VMContentsComponent.PACKET_CODEC).method_59871());

    public static final class_9331<VortexManipulatorComponent> VORTEX_MANIPULATOR_DATA =  register("vortex_manipulator_data", (builder) -> builder.method_57881(VortexManipulatorComponent.CODEC).method_57882(VortexManipulatorComponent.PACKET_CODEC).method_59871());

    /**
     * builderOperator gets a fresh builder from method_57873, and its result is finished with
     * method_57880 before registration, so each caller only adds its codecs.
     */
    private static <T> class_9331<T> register(String name, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("torchwood", name), builderOperator.apply(class_9331.method_57873()).method_57880());
    }

    /**
     * Initialised after the other fields, in declaration order; it stores a plain String through
     * Codec.STRING and field_48554, not through FireModeComponent's codecs.
     */
    public static final class_9331<String> FIRE_MODE = register("fire_mode",
            builder -> builder.method_57881(Codec.STRING)
                    .method_57882(class_9135.field_48554)
                    .method_59871());

    public static void registerDataComponentTypes() {
        Torchwood.LOGGER.info("Registering Data Component Types for torchwood");
    }
}
