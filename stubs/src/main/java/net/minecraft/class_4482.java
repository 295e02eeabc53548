// Part of the stand-in for the game: BeehiveBlockEntity, only for its BeeData type (the BEES component).
package net.minecraft;

public class class_4482 {
	public record class_9309(class_2960 entityType) {
	}
}
