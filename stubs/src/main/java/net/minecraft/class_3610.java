// Part of the stand-in for the game: FluidState, only whether a fluid is there.
package net.minecraft;

public record class_3610(boolean method_15769) {
}
