// Part of the stand-in for the game: BipedEntityModel, a humanoid model and its model data.
package net.minecraft;

public class class_572<T extends class_10034> extends class_583<T> {
	// head, hat (a child of head), body, right arm, left arm, right leg, left leg
	public final class_630 field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397;

	public class_572(class_630 root) {
		super(root);
		field_3398 = root.method_32086("head");
		field_3394 = field_3398.method_32086("hat");
		field_3391 = root.method_32086("body");
		field_3401 = root.method_32086("right_arm");
		field_27433 = root.method_32086("left_arm");
		field_3392 = root.method_32086("right_leg");
		field_3397 = root.method_32086("left_leg");
	}

	// A 32-pixel-tall humanoid laid out on a 64-wide skin texture; pivotOffsetY lowers every part.
	public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		class_5610 head = root.method_32117("head", box(0, 0, -4, -8, -4, 8, 8, 8, dilation), class_5603.method_32090(0, pivotOffsetY, 0));
		head.method_32117("hat", box(32, 0, -4, -8, -4, 8, 8, 8, dilation.method_32094(0.5F)), class_5603.field_27701);
		root.method_32117("body", box(16, 16, -4, 0, -2, 8, 12, 4, dilation), class_5603.method_32090(0, pivotOffsetY, 0));
		root.method_32117("right_arm", box(40, 16, -3, -2, -2, 4, 12, 4, dilation), class_5603.method_32090(-5, 2 + pivotOffsetY, 0));
		root.method_32117("left_arm", box(40, 16, -1, -2, -2, 4, 12, 4, dilation), class_5603.method_32090(5, 2 + pivotOffsetY, 0));
		root.method_32117("right_leg", box(0, 16, -2, 0, -2, 4, 12, 4, dilation), class_5603.method_32090(-1.9F, 12 + pivotOffsetY, 0));
		root.method_32117("left_leg", box(0, 16, -2, 0, -2, 4, 12, 4, dilation), class_5603.method_32090(1.9F, 12 + pivotOffsetY, 0));
		return data;
	}

	static class_5606 box(int u, int v, float x, float y, float z, float sx, float sy, float sz, class_5605 dilation) {
		return class_5606.method_32108().method_32101(u, v).method_32098(x, y, z, sx, sy, sz, dilation);
	}
}
