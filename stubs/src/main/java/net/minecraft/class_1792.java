// Part of the stand-in for the game: Item, with its settings and the game's default behaviour.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1792 implements class_1935 {
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
	public static final int field_30889 = 13; // the steps of a full item bar
	final Map<class_9331<?>, Object> components;
	private final int maxCount;
	final int maxDamage;
	private final String translationKey;

	public class_1792(class_1793 settings) {
		if (settings.key == null) {
			throw new NullPointerException("Item id not set");
		}
		this.components = new LinkedHashMap<>(settings.components);
		this.maxCount = settings.maxCount;
		this.maxDamage = settings.maxDamage;
		class_2960 id = settings.key.method_29177();
		this.translationKey = (settings.blockPrefixed ? "block." : "item.") + id.method_12836() + "." + id.method_12832();
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public String method_7876() {
		return translationKey;
	}

	public int method_7882() {
		return maxCount;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Always passes here; the game's Item also acts on consumable and equippable components
		// when used.
		return class_1269.field_5811;
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
	}

	public int method_7881(class_1799 stack, class_1309 user) {
		return 0;
	}

	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8952;
	}

	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
	}

	public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {
	}

	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
	}

	public Optional<class_5632> method_32346(class_1799 stack) {
		return Optional.empty();
	}

	public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
		return false;
	}

	public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
		return false;
	}

	public boolean method_31567(class_1799 stack) {
		return stack.method_7919() > 0;
	}

	public int method_31569(class_1799 stack) {
		return Math.round(13.0F - stack.method_7919() * 13.0F / maxDamage);
	}

	public int method_31571(class_1799 stack) {
		float health = Math.max(0.0F, (maxDamage - (float) stack.method_7919()) / maxDamage);
		return java.awt.Color.HSBtoRGB(health / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
	}

	public boolean method_31568() {
		return true;
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41178.method_10221(this));
	}

	public interface class_9635 {
		class_9635 field_51353 = new class_9635() {
		};
	}

	public static class class_1793 {
		final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
		int maxCount = 64;
		int maxDamage;
		class_5321<class_1792> key;
		boolean blockPrefixed;

		public <T> class_1793 method_57349(class_9331<T> type, T value) {
			components.put(type, value);
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxCount = 1;
			return this;
		}

		public class_1793 method_7894(class_1814 rarity) {
			// The rarity is ignored here, while the game stores it as a data component of the
			// item.
			return this;
		}

		public class_1793 method_24359() {
			// Does nothing here; in the game this makes the item resist fire and lava damage.
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_63685() {
			this.blockPrefixed = true;
			return this;
		}
	}
}
