// Part of the stand-in for the game: PlayerInventory, 36 main slots, the selected hotbar slot and the off hand.
package net.minecraft;

public class class_1661 implements class_1263 {
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	public int field_7545;

	@Override
	public int method_5439() {
		return field_7547.size();
	}

	@Override
	public class_1799 method_5438(int slot) {
		return field_7547.get(slot);
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		field_7547.set(slot, stack);
	}

}
