// Part of the stand-in for the game: ParticleTypes used by the self-destruct.
package net.minecraft;

public final class class_2398 {
	public static final class_2394 field_11236 = new class_2394(class_2960.method_60656("explosion_emitter"));
	public static final class_2394 field_11240 = new class_2394(class_2960.method_60656("smoke"));
	public static final class_2394 field_11251 = new class_2394(class_2960.method_60656("large_smoke"));

	private class_2398() {
	}
}
