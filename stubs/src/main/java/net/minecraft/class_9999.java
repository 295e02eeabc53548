// Part of the stand-in for the game: ProjectileEntityRenderState, adds pitch and yaw (degrees).
package net.minecraft;

public class class_9999 extends class_10017 {
	public float field_53257, field_53258; // pitch, yaw
}
