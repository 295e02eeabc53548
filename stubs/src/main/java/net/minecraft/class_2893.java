// Part of the stand-in for the game: GenerationStep, the feature steps.
package net.minecraft;

public final class class_2893 {
	private class_2893() {
	}

	public enum class_2895 {
		field_13176, field_13178
	}
}
