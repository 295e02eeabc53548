// Part of the stand-in for the game: EquipmentAsset (1.21.4), the marker type of equipment asset keys.
package net.minecraft;

public interface class_10394 {
}
