/*
 * Draws BulletEntity with a BulletModel that the constructor bakes once from LAYER_LOCATION and
 * reuses for every bullet. Each draw pushes the matrix stack, rotates the model by the two angle
 * fields of the render state, draws it, and pops the stack so that later rendering is not
 * affected.
 */
package uk.belrirel.torchwood.client.render.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_876;
import net.minecraft.class_9999;

import uk.belrirel.torchwood.client.model.entity.BulletModel;
import uk.belrirel.torchwood.entity.BulletEntity;

@Environment(EnvType.CLIENT)
public class BulletRenderer extends class_876<BulletEntity, class_9999> {

	public static final class_2960 TEXTURE = class_2960.method_60655("torchwood", "textures/entity/projectiles/bullet.png");

	private final BulletModel bulletModel;

	public BulletRenderer(class_5617.class_5618 context) {
		super(context);

		this.bulletModel = new BulletModel(context.method_32167(BulletModel.LAYER_LOCATION));
	}

	@Override
	public class_9999 method_55269() {
		return new class_9999();
	}

	@Override
    public void method_3936(class_9999 state, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        matrixStack.method_22903();
        // field_53258 is shifted by 90 degrees and applied first, then field_53257 about a second
        // axis; swapping the two calls changes the result because rotations do not commute.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(state.field_53258 - 90));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(state.field_53257));

        // The buffer is chosen by TEXTURE, the same id that method_4120 returns.
        class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23580(TEXTURE));
        // Rendered at full brightness regardless of the incoming light value
        bulletModel.method_60879(matrixStack, vertexConsumer, class_765.field_32767, class_4608.field_21444);

        matrixStack.method_22909();
    }

	@Override
	protected class_2960 method_4120(class_9999 state) {
		return TEXTURE;
	}
}
