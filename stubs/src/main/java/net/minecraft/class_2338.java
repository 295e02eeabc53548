// Part of the stand-in for the game: BlockPos, integer block coordinates.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public static class_2338 method_49637(double x, double y, double z) {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/**
	 * Fills a list of new positions up front, unlike the game, which reuses one mutable position.
	 */
	public static Iterable<class_2338> method_62671(class_238 box) {
		List<class_2338> positions = new ArrayList<>();
		for (int x = (int) Math.floor(box.field_1323); x <= (int) Math.floor(box.field_1320); x++) {
			for (int y = (int) Math.floor(box.field_1322); y <= (int) Math.floor(box.field_1325); y++) {
				for (int z = (int) Math.floor(box.field_1321); z <= (int) Math.floor(box.field_1324); z++) {
					positions.add(new class_2338(x, y, z));
				}
			}
		}
		return positions;
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(method_10263 + direction.x, method_10264 + direction.y, method_10260 + direction.z);
	}
}
