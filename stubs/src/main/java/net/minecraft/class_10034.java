// Part of the stand-in for the game: BipedEntityRenderState, the render state of a humanoid.
package net.minecraft;

public class class_10034 extends class_10042 {
}
