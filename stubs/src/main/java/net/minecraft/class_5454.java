// Part of the stand-in for the game: TeleportTarget, a world, position, velocity and facing to move to.
package net.minecraft;

public record class_5454(class_3218 comp_2820, class_243 pos, class_243 velocity, float comp_2823, float comp_2824, class_9823 postTransition) {
	public static final class_9823 field_52245 = entity -> {
	};

	@FunctionalInterface
	public interface class_9823 {
		void onTransition(class_1297 entity);
	}
}
