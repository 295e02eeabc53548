// Part of the stand-in for the game: MathHelper.
package net.minecraft;

import org.apache.commons.lang3.math.Fraction;

public final class class_3532 {
	private class_3532() {
	}

	public static int method_59515(Fraction fraction, int multiplier) {
		return (int) Math.floor((double) fraction.getNumerator() * multiplier / fraction.getDenominator());
	}
}
