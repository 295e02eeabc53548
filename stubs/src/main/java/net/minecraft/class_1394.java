// Part of the stand-in for the game: WanderAroundFarGoal, starts now and then at random.
package net.minecraft;

public class class_1394 extends class_1352 {
	private final class_1308 mob;

	public class_1394(class_1308 mob, double speed) {
		this.mob = mob;
	}

	@Override
	public boolean method_6264() {
		return mob.method_37908().method_8409().method_43057() < 1.0F / 120;
	}
}
