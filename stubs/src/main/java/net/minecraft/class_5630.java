// Part of the stand-in for the game: StackReference, a place holding one stack (the cursor, a slot).
package net.minecraft;

public interface class_5630 {
	class_1799 method_32327();

	boolean method_32332(class_1799 stack);
}
