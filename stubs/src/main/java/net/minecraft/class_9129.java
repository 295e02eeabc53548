// Part of the stand-in for the game: RegistryByteBuf, the buffer every payload codec writes to.
package net.minecraft;

public class class_9129 extends class_2540 {
	public class_9129() {
	}
}
