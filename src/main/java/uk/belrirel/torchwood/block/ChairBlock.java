/*
 * Chair block whose state carries FACING and WATERLOGGED and which owns a ChairBlockEntity that
 * tracks who sits on it. The player handler, the entity handler and the fall-distance handler all
 * look up that block entity at pos and give it a passenger. Placement takes FACING from ctx, and
 * the outline is chosen from that facing. The ticker forwards each tick to ChairBlockEntity.tick.
 */
package uk.belrirel.torchwood.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.apache.logging.log4j.LogManager;

public class ChairBlock extends class_2237 {
    public static final class_2754<class_2350> FACING = class_2383.field_11177;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * The codec has one field, from method_54096, and is applied to the settings constructor.
     * method_53969 returns it.
     */
    public static final MapCodec<ChairBlock> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance
                    .group(method_54096())
                    .apply(instance, ChairBlock::new)
    );

    public ChairBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, WATERLOGGED);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        class_2586 blockEntity = world.method_8321(pos);
        LogManager.getLogger().info("block entity: {}", blockEntity);
        // Only a ChairBlockEntity can seat anyone, and only the server spawns the seat. The player
        // is given chair.yaw through method_36456, the same value the seat receives, and the
        // superclass result is returned either way.
        if (blockEntity instanceof ChairBlockEntity chair) {
            if (!world.method_8608()) chair.setPassenger(player);
            player.method_36456(chair.yaw);
        }

        return super.method_55766(state, world, pos, player, hit);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        super.method_9591(world, pos, state, entity);
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof ChairBlockEntity chair) {
            // This path seats any living entity except a player, and only while the chair is
            // empty, so a seated entity is never replaced.
            if (chair.getPassenger() == null && (entity instanceof class_1309 livingEntity && !(entity instanceof class_1657))) {
                chair.setPassenger(livingEntity);
            }
        }
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        super.method_9554(world, state, pos, entity, fallDistance);
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof ChairBlockEntity chair) {
            // Here players are allowed, but entities for which method_5715 is true are skipped.
            // Again, only an empty chair takes a new passenger, and only on the server.
            if (!world.method_8608() && chair.getPassenger() == null && (entity instanceof class_1309 livingEntity && !(entity.method_5715()))) {
                chair.setPassenger(livingEntity);
            }
        }
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Starts from the default state, so WATERLOGGED keeps its default value and only FACING
        // comes from ctx.method_8042.
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042());
    }

    /**
     * Units are sixteenths of a block. The seat fills heights 0 to 10, and each facing adds a back
     * 2 thick that runs from height 10 to 26. For example, in NORTH_SHAPE the back spans z 14 to
     * 16.
     */
    protected final static class_265 BOTTOM_SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 10.0, 16.0);
    protected final static class_265 NORTH_SHAPE = class_259.method_1084(BOTTOM_SHAPE, class_2248.method_9541(0.0, 10.0, 14.0, 16.0, 26.0, 16.0));
    protected final static class_265 SOUTH_SHAPE = class_259.method_1084(BOTTOM_SHAPE, class_2248.method_9541(0.0, 10.0, 0.0, 16.0, 26.0, 2.0));
    protected final static class_265 WEST_SHAPE = class_259.method_1084(BOTTOM_SHAPE, class_2248.method_9541(14.0, 10.0, 0.0, 16.0, 26.0, 16.0));
    protected final static class_265 EAST_SHAPE = class_259.method_1084(BOTTOM_SHAPE, class_2248.method_9541(0.0, 10.0, 0.0, 2.0, 26.0, 16.0));
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Any FACING value outside the four matched cases falls back to NORTH_SHAPE.
        return switch (state.method_11654(FACING)) {
            case field_11043 -> NORTH_SHAPE;
            case field_11035 -> SOUTH_SHAPE;
            case field_11039 -> WEST_SHAPE;
            case field_11034 -> EAST_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ChairBlockEntity(pos, state);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // method_31618 pairs type with TWBlockEntities.CHAIR, which is what lets the lambda pass
        // blockEntity straight to ChairBlockEntity.tick.
        return method_31618(type, TWBlockEntities.CHAIR, (level, pos, blockState, blockEntity) -> {
            ChairBlockEntity.tick(level, pos, blockState, blockEntity);
        });
    }
}
