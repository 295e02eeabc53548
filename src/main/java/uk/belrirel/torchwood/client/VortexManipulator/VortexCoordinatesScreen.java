/*
 * Form for travelling to typed coordinates: X, Y and Z fields plus a dimension id, prefilled with
 * 0, 64, 0 and minecraft:overworld. Travel parses the fields, sends one VortexTeleportPayload and
 * closes the screen, and Back returns to the parent. Each method_25426 call builds new fields with
 * the defaults, so any earlier input is replaced.
 */
package uk.belrirel.torchwood.client.VortexManipulator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import uk.belrirel.torchwood.networking.VortexTeleportPayload;

@Environment(EnvType.CLIENT)
public class VortexCoordinatesScreen extends class_437 {

	private final class_437 parent;

	private static final int W = 300;
	private static final int H = 280;

	private int left;
	private int top;

	private class_342 x;
	private class_342 y;
	private class_342 z;
	private class_342 dimension;

	public VortexCoordinatesScreen(class_437 parent) {
		super(class_2561.method_43471("screen.torchwood.vortex_manipulator.coordinates"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		left = (field_22789 - W) / 2;
		top = (field_22790 - H) / 2;

		// The fields are stacked 27 apart from top + 45, and method_25394 draws their labels to
		// the left.
		x = new class_342(field_22793, left + 80, top + 45, 190, 20, class_2561.method_43470("X"));
		x.method_1852("0");

		y = new class_342(field_22793, left + 80, top + 72, 190, 20, class_2561.method_43470("Y"));
		y.method_1852("64");

		z = new class_342(field_22793, left + 80, top + 99, 190, 20, class_2561.method_43470("Z"));
		z.method_1852("0");

		dimension = new class_342(field_22793, left + 80, top + 126, 190, 20, class_2561.method_43470("Dimension"));
		dimension.method_1852("minecraft:overworld");

		method_37063(x);
		method_37063(y);
		method_37063(z);
		method_37063(dimension);

		method_37063(class_4185.method_46430(class_2561.method_43471("screen.torchwood.vortex_manipulator.travel"), b -> teleport()).method_46434(left + 100, top + 165, 100, 20).method_46431());

		method_37063(class_4185.method_46430(class_2561.method_43471("gui.back"), b -> goBack()).method_46434(left + 100, top + 205, 100, 20).method_46431());

		method_48265(x);
	}

	private void teleport() {
		// The dimension is sent as typed apart from trimming. Each coordinate goes through parse,
		// so an unreadable entry is sent as 0.0 and the send still happens.
		ClientPlayNetworking.send(
				new VortexTeleportPayload(false, "", dimension.method_1882().trim(), parse(x.method_1882()), parse(y.method_1882()), parse(z.method_1882()))
		);

		method_25419();
	}

	private void goBack() {
		if (field_22787 != null) {
			field_22787.method_1507(parent);
		}
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);

		context.method_25296(left, top, left + W, top + H, 0xDD101010, 0xDD050505);
		context.method_49601(left, top, W, H, 0xFF55FFFF);

		context.method_27534(field_22793, class_2561.method_43471("screen.torchwood.vortex_manipulator.coordinates"), field_22789 / 2, top + 15, 0x55FFFF);

		// Each label sits 6 below its field's top, for example X at top + 51 beside the field at
		// top + 45.
		context.method_51439(field_22793, class_2561.method_43470("X"), left + 50, top + 51, 0xFFFFFF, false);

		context.method_51439(field_22793, class_2561.method_43470("Y"), left + 50, top + 78, 0xFFFFFF, false);

		context.method_51439(field_22793, class_2561.method_43470("Z"), left + 50, top + 105, 0xFFFFFF, false);

		context.method_51439(field_22793, class_2561.method_43471("screen.torchwood.vortex_manipulator.dimension"), left + 20, top + 132, 0x55FFFF, false);

		super.method_25394(context, mouseX, mouseY, delta);
	}

	@Override
	public boolean method_25421() {
		return false;
	}

	/**
	 * Trims and parses the value as a double. Anything parseDouble rejects, such as an empty field
	 * or "abc", becomes 0.0, while " 12.5 " gives 12.5 and "1e3" gives 1000.0.
	 */
	private double parse(String value) {
		try {
			return Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return 0.0D;
		}
	}
}
