// Part of the stand-in for the game: AdvancementCriterion, a trigger with the item it watches.
package net.minecraft;

public record class_175(String trigger, class_1792 item) {
}
