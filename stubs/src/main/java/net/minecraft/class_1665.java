// Part of the stand-in for the game: PersistentProjectileEntity, an arrow-like projectile with damage and an item form.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
	private double damage = 2.0;
	private class_1799 stack;

	protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
		super(type, world);
		this.stack = method_57314();
	}

	public void method_7438(double damage) {
		this.damage = damage;
	}

	public double method_7448() {
		return damage;
	}

	public void method_57313(class_1799 stack) {
		this.stack = stack.method_7960() ? method_57314() : stack;
	}

	public class_1799 method_54759() {
		return stack.method_7972();
	}

	protected class_1799 method_7445() {
		return stack.method_7972();
	}

	protected abstract class_1799 method_57314();

	protected class_3414 method_7440() {
		return class_3417.ARROW_HIT;
	}
}
