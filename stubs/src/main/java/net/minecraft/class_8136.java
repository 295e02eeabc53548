// Part of the stand-in for the game: ArmorEntityModel, the humanoid shell that worn armour is drawn on.
package net.minecraft;

public class class_8136<S extends class_10034> extends class_572<S> {
	public class_8136(class_630 root) {
		super(root);
	}

	// The biped grown by the dilation, with the legs pulled in a little so they sit inside the body piece.
	public static class_5609 method_49032(class_5605 dilation) {
		class_5609 data = class_572.method_32011(dilation, 0.0F);
		class_5610 root = data.method_32111();
		class_5605 legs = dilation.method_32094(-0.1F);
		root.method_32117("right_leg", class_572.box(0, 16, -2, 0, -2, 4, 12, 4, legs), class_5603.method_32090(-1.9F, 12, 0));
		root.method_32117("left_leg", class_572.box(0, 16, -2, 0, -2, 4, 12, 4, legs), class_5603.method_32090(1.9F, 12, 0));
		return data;
	}
}
