// Part of the stand-in for the game: BipedEntityRenderer, draws a mob with a humanoid model.
package net.minecraft;

public abstract class class_909<T extends class_1308, S extends class_10034, M extends class_572<S>> extends class_897<T, S> {
	protected final M field_4737;

	public class_909(class_5617.class_5618 ctx, M model, float shadowRadius) {
		super(ctx);
		field_4737 = model;
		field_4673 = shadowRadius;
	}

	public abstract class_2960 method_3885(S state);

	protected float method_55832(class_10042 state) {
		return field_4673;
	}

	// Turns by the body yaw, flips into model space (y down, 24 pixels above the feet) and draws the model.
	@Override
	public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
		matrices.method_22903();
		matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - state.field_53446));
		matrices.method_22905(-1.0F, -1.0F, 1.0F);
		matrices.method_46416(0.0F, -1.501F, 0.0F);
		field_4737.method_2819(state);
		field_4737.method_60879(matrices, vertexConsumers.getBuffer(class_1921.method_23580(method_3885(state))), light, class_4608.field_21444);
		matrices.method_22909();
	}
}
