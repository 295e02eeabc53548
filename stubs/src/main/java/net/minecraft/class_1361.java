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
		return mob.method_37908().method_8390(targetType, null, e -> e != mob && mob.method_5858(e) <= range * range).size() > 0;
	}
}
