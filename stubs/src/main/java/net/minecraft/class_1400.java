// Part of the stand-in for the game: ActiveTargetGoal, picks the nearest living entity of its class and, on start, makes it the mob's target.
package net.minecraft;

import java.util.Comparator;

public class class_1400<T extends class_1309> extends class_1352 {
	protected final class_1308 mob;
	protected final Class<T> targetClass;
	protected class_1309 field_6644;

	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
		this.mob = mob;
		this.targetClass = targetClass;
	}

	@Override
	public boolean method_6264() {
		field_6644 = mob.method_37908().method_8390(targetClass, null, e -> e != mob && e.method_5805()).stream()
				.min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
		return field_6644 != null;
	}

	@Override
	public void method_6269() {
		mob.method_5980(field_6644);
	}
}
