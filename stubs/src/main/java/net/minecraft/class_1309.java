// Part of the stand-in for the game: LivingEntity, with hands, the item in use and attributes.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	private class_1799 mainHand = class_1799.field_8037;
	private class_1799 offHand = class_1799.field_8037;
	private class_1268 activeHand;
	private final class_5132 attributes;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		this.attributes = class_5135.method_26873(type);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? method_6047() : method_6079();
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) {
			mainHand = stack;
		} else {
			offHand = stack;
		}
	}

	public class_1799 method_6047() {
		return mainHand;
	}

	public class_1799 method_6079() {
		return offHand;
	}

	/**
	 * Only the hand is kept; the game also stores the stack and its use time, and skips an empty
	 * hand.
	 */
	public void method_6019(class_1268 hand) {
		activeHand = hand;
	}

	public class_1268 method_6058() {
		return activeHand == null ? class_1268.field_5808 : activeHand;
	}

	public boolean method_6115() {
		return activeHand != null;
	}

	public void method_6021() {
		activeHand = null;
	}

	public boolean method_56992() {
		return false;
	}

	public double method_45325(class_6880<class_1320> attribute) {
		return attributes == null ? 0 : attributes.method_26862(attribute);
	}
}
