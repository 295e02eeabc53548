// Part of the stand-in for the game: MeleeAttackGoal, starts when the mob has a living target.
package net.minecraft;

public class class_1366 extends class_1352 {
	private final class_1308 mob;

	public class_1366(class_1308 mob, double speed, boolean pauseWhenIdle) {
		this.mob = mob;
	}

	@Override
	public boolean method_6264() {
		return mob.method_5968() != null && mob.method_5968().method_5805();
	}
}
