// Part of the stand-in for the game: PlayerEntity, with inventory, abilities, cooldowns, stats and messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
	private final String name;
	private final class_1661 inventory = new class_1661();
	private final class_1656 abilities = new class_1656();
	private final class_1796 cooldowns = new class_1796();
	protected final class_3442 stats = new class_3442();
	private final List<class_2561> messages = new ArrayList<>();
	public class_1703 field_7512 = new class_1703();

	protected class_1657(class_1937 world, String name) {
		super(class_1299.PLAYER, world);
		this.name = name;
	}

	@Override
	public class_1799 method_6047() {
		return inventory.field_7547.get(inventory.field_7545);
	}

	@Override
	public class_1799 method_6079() {
		return inventory.field_7544.get(0);
	}

	@Override
	public void method_6122(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) {
			inventory.field_7547.set(inventory.field_7545, stack);
		} else {
			inventory.field_7544.set(0, stack);
		}
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1656 method_31549() {
		return abilities;
	}

	public boolean method_7337() {
		return abilities.field_7477;
	}

	@Override
	public boolean method_56992() {
		return abilities.field_7477;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	public void method_7259(class_3445<?> stat) {
		stats.increase(stat, 1);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		// Messages are only added to the list that messages() returns, and the overlay flag is
		// ignored; in the game that flag sends the message to the action bar instead of chat.
		messages.add(message);
	}

	public List<class_2561> messages() {
		return messages;
	}

	@Override
	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}
}
