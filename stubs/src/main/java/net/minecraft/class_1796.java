// Part of the stand-in for the game: ItemCooldownManager, cooldowns per item counted in ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final Map<class_2960, Integer> endTicks = new HashMap<>();
	private int tick;

	public void method_62835(class_1799 stack, int duration) {
		if (duration > 0) {
			endTicks.put(class_7923.field_41178.method_10221(stack.method_7909()), tick + duration);
		}
	}

	public boolean method_7904(class_1799 stack) {
		return endTicks.getOrDefault(class_7923.field_41178.method_10221(stack.method_7909()), tick) > tick;
	}

	public void method_7903() {
		tick++;
		endTicks.values().removeIf(end -> end <= tick);
	}
}
