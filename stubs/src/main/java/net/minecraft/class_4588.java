// Part of the stand-in for the game: VertexConsumer, receives the vertices a model draws.
package net.minecraft;

@FunctionalInterface
public interface class_4588 {
	class_4588 method_22912(float x, float y, float z);
}
