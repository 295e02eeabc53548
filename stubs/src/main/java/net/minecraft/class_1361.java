// Part of the stand-in for the game: LookAtEntityGoal, starts when an entity of its class is in range.
package net.minecraft;

public class class_1361 extends class_1352 {
	private final class_1308 mob;
	private final Class<? extends class_1309> targetType;
	private final float range;

	public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
		this.mob = mob;
		this.targetType = targetType;
		this.range = range;
	}

	@Override
	public boolean method_6264() {
		return mob.method_37908().method_8390(targetType, mob.method_5829(), e -> e != mob && distance(e) <= range).size() > 0;
	}

	private double distance(class_1297 other) {
		double dx = other.method_23317() - mob.method_23317();
		double dy = other.method_23318() - mob.method_23318();
		double dz = other.method_23321() - mob.method_23321();
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
