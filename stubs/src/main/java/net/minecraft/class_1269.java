// Part of the stand-in for the game: ActionResult (1.21.4), success, fail or pass.
package net.minecraft;

public interface class_1269 {
	class_9860 field_5812 = new class_9860("SUCCESS");
	class_9860 field_21466 = new class_9860("CONSUME");
	class_9857 field_5814 = new class_9857();
	class_9859 field_5811 = new class_9859();

	default boolean method_23665() {
		return false;
	}

	record class_9860(String name) implements class_1269 {
		@Override
		public boolean method_23665() {
			return true;
		}
	}

	record class_9857() implements class_1269 {
	}

	record class_9859() implements class_1269 {
	}
}
