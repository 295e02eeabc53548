// Part of the stand-in for the game: ParticleEffect, a particle type by id.
package net.minecraft;

public record class_2394(class_2960 id) {
}
