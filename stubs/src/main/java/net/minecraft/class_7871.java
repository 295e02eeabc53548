// Part of the stand-in for the game: RegistryEntryLookup.
package net.minecraft;

public interface class_7871<T> {
}
