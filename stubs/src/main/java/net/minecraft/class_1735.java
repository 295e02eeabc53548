// Part of the stand-in for the game: Slot, one slot of an inventory in a screen.
package net.minecraft;

public class class_1735 {
	private final class_1263 inventory;
	private final int index;

	public class_1735(class_1263 inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
	}

	public class_1799 method_7677() {
		return inventory.method_5438(index);
	}

	public void method_53512(class_1799 stack) {
		inventory.method_5447(index, stack);
	}

	public boolean method_32754(class_1657 player) {
		return true;
	}

	public class_1799 method_32753(int min, int max, class_1657 player) {
		return method_7677().method_7971(Math.min(min, max));
	}

	public class_1799 method_32756(class_1799 stack) {
		class_1799 held = method_7677();
		// Unlike the game's Slot, no canInsert check is made, and only the stack's own max count
		// limits the amount.
		if (held.method_7960()) {
			method_53512(stack.method_7971(Math.min(stack.method_7947(), stack.method_7914())));
		} else if (class_1799.method_31577(held, stack)) {
			int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
			held.method_7939(held.method_7947() + moved);
			stack.method_7934(moved);
		}
		return stack;
	}
}
