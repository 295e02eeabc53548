// Part of the stand-in for the game: ProjectileEntity, with its owner and a velocity from pitch and yaw.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	public class_1297 method_24921() {
		return owner;
	}

	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double radians = Math.PI / 180;
		double x = -Math.sin(yaw * radians) * Math.cos(pitch * radians);
		double y = -Math.sin((pitch + roll) * radians);
		double z = Math.cos(yaw * radians) * Math.cos(pitch * radians);
		double length = Math.sqrt(x * x + y * y + z * z);
		method_18799(new class_243(x / length * speed, y / length * speed, z / length * speed));
		method_36456(yaw);
		method_36457(pitch);
	}
}
