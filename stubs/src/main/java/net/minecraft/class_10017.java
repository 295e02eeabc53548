// Part of the stand-in for the game: EntityRenderState, what a renderer needs to draw one entity.
package net.minecraft;

public class class_10017 {
}
