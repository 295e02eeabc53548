// Part of the stand-in for the game: VoxelShapes, full cube and union.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
	private class_259() {
	}

	public static class_265 method_1077() {
		return new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));
	}

	public static class_265 method_1084(class_265 first, class_265 second) {
		List<class_238> boxes = new ArrayList<>(first.method_1090());
		boxes.addAll(second.method_1090());
		return new class_265(boxes);
	}
}
