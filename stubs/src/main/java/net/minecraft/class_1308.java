// Part of the stand-in for the game: MobEntity, with goal and target selectors set up by initGoals.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (world != null && !world.method_8608()) {
			method_5959();
		}
	}

	protected void method_5959() {
	}

	public class_1355 goalSelector() {
		return field_6201;
	}

	public class_1355 targetSelector() {
		return field_6185;
	}

	public class_1309 method_5968() {
		return target;
	}

	public void method_5980(class_1309 target) {
		this.target = target;
	}
}
