/*
 * Lists saved teleport locations and lets the player save one by name, travel to one, or delete
 * one. The list comes from TWClientNetworking.getSavedLocations() and is turned into buttons once
 * per method_25426 call, so it shows whatever that list held at the time. Every action that sends
 * a payload also closes the screen, while Back returns to the parent.
 */
package uk.belrirel.torchwood.client.VortexManipulator;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import uk.belrirel.torchwood.client.networking.TWClientNetworking;
import uk.belrirel.torchwood.component.VortexManipulatorComponent;
import uk.belrirel.torchwood.networking.VMDeleteLocationPayload;
import uk.belrirel.torchwood.networking.VMSaveLocationPayload;
import uk.belrirel.torchwood.networking.VortexTeleportPayload;

@Environment(EnvType.CLIENT)
public class VMSavedLocationsScreen extends class_437 {

	private final class_437 parent;

	/**
	 * Panel size; every layout offset below is measured from the centred left and top.
	 */
	private static final int W = 370;
	private static final int H = 360;

	private int left;
	private int top;
	private class_342 nameField;

	public VMSavedLocationsScreen(class_437 parent) {
		super(class_2561.method_43471("screen.torchwood.vortex_manipulator.saved_locations"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		left = (field_22789 - W) / 2;
		top = (field_22790 - H) / 2;

		// The name field is W - 150 = 220 wide, which leaves room for the 80-wide save button
		// placed at left + W - 110.
		nameField = new class_342(field_22793, left + 30, top + 42, W - 150, 20, class_2561.method_43470("Location name"));
		method_37063(nameField);

		method_37063(class_4185.method_46430(class_2561.method_43471("screen.torchwood.vortex_manipulator.save_location"), b -> {
			String name = nameField.method_1882().trim();

			// An empty or blank name sends nothing and leaves the screen open.
			if (!name.isEmpty()) {
				ClientPlayNetworking.send(new VMSaveLocationPayload(name));
				method_25419();
			}
		}).method_46434(left + W - 110, top + 42, 80, 20).method_46431());

		rebuildLocationButtons();
	}

	/**
	 * Rows begin at top + 78 and step down by 27, and the loop stops once y passes top + H - 55 =
	 * top + 305. That allows at most nine rows, the last at 294, and locations past the ninth get
	 * no buttons.
	 */
	private void rebuildLocationButtons() {
		int y = top + 78;

		List<VortexManipulatorComponent.SavedLocation> locations = TWClientNetworking.getSavedLocations();

		for (VortexManipulatorComponent.SavedLocation location : locations) {
			// The name button and the go button both call teleportTo with the same location.
			method_37063(class_4185.method_46430(class_2561.method_43470(location.name()), b -> teleportTo(location)).method_46434(left + 25, y, 150, 20).method_46431());

			method_37063(class_4185.method_46430(class_2561.method_43471("screen.torchwood.vortex_manipulator.go"), b -> teleportTo(location)).method_46434(left + 182, y, 60, 20).method_46431());

			// Delete names the location by its name alone, then closes the screen.
			method_37063(class_4185.method_46430(class_2561.method_43470("DELETE"), b -> {
				ClientPlayNetworking.send(new VMDeleteLocationPayload(location.name()));
				method_25419();
			}).method_46434(left + 250, y, 80, 20).method_46431());

			y += 27;

			if (y > top + H - 55) {
				break;
			}
		}

		method_37063(class_4185.method_46430(class_2561.method_43471("gui.back"), b -> field_22787.method_1507(parent)).method_46434(left + (W - 100) / 2, top + H - 30, 100, 20).method_46431());
	}

	private void teleportTo(VortexManipulatorComponent.SavedLocation location) {
		// Sends the stored dimension and coordinates with false and an empty string as the first
		// two arguments, then closes.
		ClientPlayNetworking.send(new VortexTeleportPayload(false, "", location.dimension(), location.x(), location.y(), location.z()));

		method_25419();
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);

		context.method_25296(left, top, left + W, top + H, 0xDD101010, 0xDD050505);
		context.method_49601(left, top, W, H, 0xFF55FFFF);

		context.method_27534(field_22793, method_25440(), field_22789 / 2, top + 15, 0x55FFFF);

		// Reads the list again each frame, so the empty notice follows the current list rather
		// than the buttons built at init.
		if (TWClientNetworking.getSavedLocations().isEmpty()) {
			context.method_27534(field_22793, class_2561.method_43471("screen.torchwood.vortex_manipulator.saved_locations.empty"), field_22789 / 2, top + 75, 0xAAAAAA);
		}

		super.method_25394(context, mouseX, mouseY, delta);
	}

	@Override
	public boolean method_25421() {
		return false;
	}
}
