/*
 * Main menu that opens when the vortex manipulator is used, with five buttons that each open a
 * sub-screen: coordinates, players, saved locations, isomorphic controls and self-destruct. Each
 * sub-screen is built with this menu as its parent, which is how their Back buttons return here.
 */
package uk.belrirel.torchwood.client.VortexManipulator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class VortexManipulatorScreen extends class_437 {

	private static final int W = 280;
	private static final int H = 260;

	private int left;
	private int top;

	public VortexManipulatorScreen() {
		super(class_2561.method_43471("screen.torchwood.vortex_manipulator"));
	}

	@Override
	protected void method_25426() {
		// Centres a 280 by 260 panel; for example, a 400 by 300 window gives left 60 and top 20.
		left = (field_22789 - W) / 2;
		top = (field_22790 - H) / 2;

		method_37063(makeButton(class_2561.method_43471("screen.torchwood.vortex_manipulator.coordinates"), top + 45, this::openCoordinates));
		method_37063(makeButton(class_2561.method_43471("screen.torchwood.vortex_manipulator.players"), top + 72, this::openPlayers));
		method_37063(makeButton(class_2561.method_43471("screen.torchwood.vortex_manipulator.saved_locations"), top + 99, this::openSavedLocations));
		method_37063(makeButton(class_2561.method_43471("screen.torchwood.vortex_manipulator.isomorphic"), top + 126, this::openIsomorphicControls));
		method_37063(makeButton(class_2561.method_43471("screen.torchwood.vortex_manipulator.self_destruct"), top + 153, this::openSelfDestruct));
	}

	/**
	 * Every button is W - 80 = 200 wide, with 40 pixels on each side. The rows passed in are 27
	 * apart, from top + 45 to top + 153.
	 */
	private class_4185 makeButton(class_2561 label, int y, Runnable action) {
		return class_4185.method_46430(label, b -> action.run()).method_46434(left + 40, y, W - 80, 20).method_46431();
	}

	/**
	 * Each open method does nothing without a client instance. It builds a new screen every time,
	 * so a sub-screen's fields do not persist between visits.
	 */
	private void openCoordinates() {
		if (field_22787 != null) {
			field_22787.method_1507(new VortexCoordinatesScreen(this));
		}
	}

	private void openPlayers() {
		if (field_22787 != null) {
			field_22787.method_1507(new VortexPlayersScreen(this));
		}
	}

	private void openSavedLocations() {
		if (field_22787 != null) {
			field_22787.method_1507(new VMSavedLocationsScreen(this));
		}
	}

	private void openIsomorphicControls() {
		if (field_22787 != null) {
			field_22787.method_1507(new VMIsomorphicControlsScreen(this));
		}
	}

	private void openSelfDestruct() {
		if (field_22787 != null) {
			field_22787.method_1507(new VMSelfDestructScreen(this));
		}
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);

		context.method_25296(left, top, left + W, top + H, 0xDD101010, 0xDD050505);
		context.method_49601(left, top, W, H, 0xFF55FFFF);

		// The title is centred on the window width, which matches the panel's centre because the
		// panel is centred too.
		context.method_27534(field_22793, class_2561.method_43471("screen.torchwood.vortex_manipulator"), field_22789 / 2, top + 15, 0x55FFFF);

		super.method_25394(context, mouseX, mouseY, delta);
	}

	/**
	 * method_25421 answers false here, as it does in each sub-screen.
	 */
	@Override
	public boolean method_25421() {
		return false;
	}
}
