// Part of the stand-in for the game: ProjectileEntityRenderer, a renderer for arrow-like projectiles.
package net.minecraft;

public abstract class class_876<T extends class_1665, S extends class_9999> extends class_897<T, S> {
	protected class_876(class_5617.class_5618 ctx) {
		super(ctx);
	}

	protected abstract class_2960 method_4120(S state);
}
