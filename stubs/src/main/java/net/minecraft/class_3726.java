// Part of the stand-in for the game: ShapeContext, who asks for a shape.
package net.minecraft;

public interface class_3726 {
	static class_3726 method_16194() {
		return new class_3726() {
		};
	}
}
