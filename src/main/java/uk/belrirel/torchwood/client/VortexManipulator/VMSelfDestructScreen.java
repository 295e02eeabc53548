/*
 * Confirmation screen for the vortex manipulator's self-destruct, drawn in red inside a centred
 * 300 by 220 panel. Confirm sends a VMSelfDestructPayload with no fields and closes the screen.
 * Cancel sends nothing and returns to the parent screen.
 */
package uk.belrirel.torchwood.client.VortexManipulator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import uk.belrirel.torchwood.networking.VMSelfDestructPayload;

@Environment(EnvType.CLIENT)
public class VMSelfDestructScreen extends class_437 {

	private final class_437 parent;

	private static final int W = 300;
	private static final int H = 220;

	private int left;
	private int top;

	public VMSelfDestructScreen(class_437 parent) {
		super(class_2561.method_43471("screen.torchwood.vortex_manipulator.self_destruct"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		left = (field_22789 - W) / 2;
		top = (field_22790 - H) / 2;

		// Both buttons are W - 100 = 200 wide and set 50 in from each side, with confirm 35 pixels
		// above cancel.
		method_37063(class_4185.method_46430(class_2561.method_43471("screen.torchwood.vortex_manipulator.self_destruct.confirm"), b -> confirmSelfDestruct()).method_46434(left + 50, top + 100, W - 100, 20).method_46431());

		method_37063(class_4185.method_46430(class_2561.method_43471("screen.torchwood.vortex_manipulator.self_destruct.cancel"), b -> goBack()).method_46434(left + 50, top + 135, W - 100, 20).method_46431());
	}

	/**
	 * The client only sends the request and closes; whatever follows is left to the receiver of
	 * the payload.
	 */
	private void confirmSelfDestruct() {
		ClientPlayNetworking.send(
				new VMSelfDestructPayload()
		);

		method_25419();
	}

	private void goBack() {
		// With no client instance, cancel does nothing.
		if (field_22787 != null) {
			field_22787.method_1507(parent);
		}
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);

		context.method_25296(left, top, left + W, top + H, 0xDD200000, 0xDD050505);
		context.method_49601(left, top, W, H, 0xFFFF3333);

		// The title and the two warning lines are centred on the window width, in red, white and
		// light red.
		context.method_27534(field_22793, class_2561.method_43471("screen.torchwood.vortex_manipulator.self_destruct"), field_22789 / 2, top + 15, 0xFF3333);

		context.method_27534(field_22793, class_2561.method_43471("screen.torchwood.vortex_manipulator.self_destruct.warning"), field_22789 / 2, top + 50, 0xFFFFFF);

		context.method_27534(field_22793, class_2561.method_43471("screen.torchwood.vortex_manipulator.self_destruct.warning2"), field_22789 / 2, top + 68, 0xFF5555);

		// Buttons are drawn last, over the red panel.
		super.method_25394(context, mouseX, mouseY, delta);
	}

	@Override
	public boolean method_25421() {
		return false;
	}
}
