// Part of the stand-in for the game: BlockEntityType, the type a block entity and its ticker are matched by.
package net.minecraft;

public final class class_2591<T extends class_2586> {
}
