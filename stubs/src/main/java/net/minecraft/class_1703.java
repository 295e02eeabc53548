// Part of the stand-in for the game: ScreenHandler, told when an inventory's contents change.
package net.minecraft;

public class class_1703 {
	public void method_7609(class_1263 inventory) {
	}
}
