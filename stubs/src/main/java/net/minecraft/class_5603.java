// Part of the stand-in for the game: ModelTransform, a part's pivot (in pixels) and rotation (in radians).
package net.minecraft;

public record class_5603(float comp_2997, float comp_2998, float comp_2999, float comp_3000, float comp_3001, float comp_3002) {
	public static final class_5603 field_27701 = method_32090(0.0F, 0.0F, 0.0F);

	public static class_5603 method_32091(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
		return new class_5603(pivotX, pivotY, pivotZ, pitch, yaw, roll);
	}

	public static class_5603 method_32090(float pivotX, float pivotY, float pivotZ) {
		return new class_5603(pivotX, pivotY, pivotZ, 0.0F, 0.0F, 0.0F);
	}
}
