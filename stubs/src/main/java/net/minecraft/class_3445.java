// Part of the stand-in for the game: Stat, one statistic of a stat type.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {
}
