// Part of the stand-in for the game: ServerStatHandler, a player's statistic counts.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3442 {
	private final Map<class_3445<?>, Integer> values = new HashMap<>();

	public int method_15025(class_3445<?> stat) {
		return values.getOrDefault(stat, 0);
	}

	void increase(class_3445<?> stat, int amount) {
		values.merge(stat, amount, Integer::sum);
	}
}
