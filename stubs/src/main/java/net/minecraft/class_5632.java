// Part of the stand-in for the game: TooltipData, data an item hands to its tooltip.
package net.minecraft;

public interface class_5632 {
}
