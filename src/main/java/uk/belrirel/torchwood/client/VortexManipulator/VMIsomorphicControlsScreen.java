/*
 * Settings screen for the held vortex manipulator's isomorphic flag and its trusted-player list.
 * Every data() call reads the item's VortexManipulatorComponent fresh from the player's hands.
 * Changes are sent to the server as payloads rather than written to the stack. All widgets sit
 * inside a 340 by 330 panel centred on screen, and Back returns to the parent passed at
 * construction.
 */
package uk.belrirel.torchwood.client.VortexManipulator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import uk.belrirel.torchwood.component.TWDataComponentTypes;
import uk.belrirel.torchwood.component.VortexManipulatorComponent;
import uk.belrirel.torchwood.item.TWItems;
import uk.belrirel.torchwood.networking.VMIsomorphicControlsPayload;
import uk.belrirel.torchwood.networking.VMTrustedPlayerPayload;

@Environment(EnvType.CLIENT)
public class VMIsomorphicControlsScreen extends class_437 {

	private final class_437 parent;

	private class_342 trustedPlayer;
	private class_4185 modeButton;

	private int left;
	private int top;

	public VMIsomorphicControlsScreen(class_437 parent) {
		super(class_2561.method_43471("screen.torchwood.vortex_manipulator.isomorphic"));
		this.parent = parent;
	}

	/**
	 * Checks the main hand first, then the off hand. With no client, no player or no manipulator
	 * in either hand, it returns class_1799.field_8037.
	 */
	private class_1799 manipulator() {
		if (field_22787 == null || field_22787.field_1724 == null) {
			return class_1799.field_8037;
		}

		class_1799 mainHand = field_22787.field_1724.method_6047();
		if (mainHand.method_31574(TWItems.VORTEX_MANIPULATOR)) {
			return mainHand;
		}

		class_1799 offHand = field_22787.field_1724.method_6079();
		return offHand.method_31574(TWItems.VORTEX_MANIPULATOR) ? offHand : class_1799.field_8037;
	}

	/**
	 * Falls back to VortexManipulatorComponent.DEFAULT whenever the stack lacks
	 * VORTEX_MANIPULATOR_DATA, so callers always get a component.
	 */
	private VortexManipulatorComponent data() {
		return manipulator().method_57825(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, VortexManipulatorComponent.DEFAULT);
	}

	@Override
	protected void method_25426() {
		// Centres the panel; for example, a 480-pixel-wide window gives left = (480 - 340) / 2 =
		// 70.
		left = (field_22789 - 340) / 2;
		top = (field_22790 - 330) / 2;

		modeButton = method_37063(class_4185.method_46430(modeText(), b -> {
			// The value sent is the inverse of what the item holds at click time. The label
			// switches to it at once rather than waiting for the item data to change.
			boolean next = !data().isomorphicEnabled();

			ClientPlayNetworking.send(new VMIsomorphicControlsPayload(next));

			modeButton.method_25355(
					class_2561.method_43470("Isomorphic: " + (next ? "ON" : "OFF"))
			);
		}).method_46434(left + 70, top + 50, 200, 20).method_46431());

		trustedPlayer = new class_342(
				field_22793,
				left + 45,
				top + 100,
				200,
				20,
				class_2561.method_43470("Player username")
		);

		method_37063(trustedPlayer);

		method_37063(
				class_4185.method_46430(class_2561.method_43470("ADD TRUSTED"), b -> {
					// Blank or whitespace-only names send nothing, and the field keeps its text
					// after a send.
					String name = trustedPlayer.method_1882().trim();

					if (!name.isEmpty()) {
						ClientPlayNetworking.send(
								new VMTrustedPlayerPayload(name, true)
						);
					}
				}).method_46434(left + 250, top + 100, 80, 20).method_46431()
		);

		// Contact rows start at top + 145 and step down by 27. After the row at 253, y reaches
		// 280, which is past top + 260, so at most five rows are drawn and they stay clear of the
		// Back button at 285.
		int y = top + 145;

		for (VortexManipulatorComponent.PlayerContact contact : data().contacts()) {
			// Each button captures its own contact and sends that name with false.
			method_37063(
					class_4185.method_46430(
							class_2561.method_43470("REMOVE " + contact.name()),
							b -> ClientPlayNetworking.send(
									new VMTrustedPlayerPayload(contact.name(), false)
							)
					).method_46434(left + 70, y, 200, 20).method_46431()
			);

			y += 27;

			if (y > top + 260) {
				break;
			}
		}

		method_37063(
				class_4185.method_46430(
						class_2561.method_43471("gui.back"),
						b -> field_22787.method_1507(parent)
				).method_46434(left + 120, top + 285, 100, 20).method_46431()
		);
	}

	/**
	 * Gives the first label only; later changes come from the mode button's own handler.
	 */
	private class_2561 modeText() {
		return class_2561.method_43470("Isomorphic: " + (data().isomorphicEnabled() ? "ON" : "OFF"));
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);

		context.method_25296(left, top, left + 340, top + 330, 0xDD101010, 0xDD050505);
		context.method_49601(left, top, 340, 330, 0xFF55FFFF);

		context.method_27534(
				field_22793,
				method_25440(),
				field_22789 / 2,
				top + 15,
				0x55FFFF
		);

		// Rebuilt every frame from current item data, and shows "unbound" when owner() is null.
		context.method_27534(
				field_22793,
				class_2561.method_43470(data().owner() == null ? "Owner: unbound" : "Owner: " + data().owner()),
				field_22789 / 2,
				top + 32,
				0xAAAAAA
		);

		context.method_51439(
				field_22793,
				class_2561.method_43470("Trusted players"),
				left + 70,
				top + 130,
				0xFFFFFF,
				false
		);

		// Widgets are drawn last so they sit on top of the panel and text.
		super.method_25394(context, mouseX, mouseY, delta);
	}

	@Override
	public boolean method_25421() {
		return false;
	}
}
