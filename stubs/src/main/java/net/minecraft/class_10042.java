// Part of the stand-in for the game: LivingEntityRenderState, adds the body yaw (degrees).
package net.minecraft;

public class class_10042 extends class_10017 {
	public float field_53446;
}
