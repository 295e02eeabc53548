/*
 * Drives the vortex manipulator's screens from the client side. hold() puts a manipulator owned by
 * a given player in the main hand, optionally fuelled. use() runs the use callback on the client
 * and then on the server, as the game does. open, press and field act on buttons by label and on
 * text fields by index, and draw renders a screen into an 854 by 480 image. Each test checks the
 * open screen, the player's position, the last message and the stack's components.
 */
package uk.belrirel.torchwood.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.List;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.loader.StandIn;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

import uk.belrirel.torchwood.TestGame;
import uk.belrirel.torchwood.client.VortexManipulator.VortexManipulatorScreen;
import uk.belrirel.torchwood.client.networking.TWClientNetworking;
import uk.belrirel.torchwood.component.TWDataComponentTypes;
import uk.belrirel.torchwood.component.VMContentsComponent;
import uk.belrirel.torchwood.item.TWItems;

class VortexScreensTest {
	/**
	 * The main screen's labels in order; the first four open sub-screens that have a Back button.
	 */
	private static final List<String> MENU = List.of("Coordinates", "Players", "Saved Locations", "Isomorphic Controls", "Self-Destruct");

	/** A manipulator in the main hand, bound to owner by the crafting hook, with pearls when fuelled. */
	private static class_1799 hold(class_3222 player, class_3222 owner, boolean fuelled) {
		class_1799 stack = new class_1799(TWItems.VORTEX_MANIPULATOR);
		stack.method_7909().method_54465(stack, owner.method_37908(), owner);
		if (fuelled) {
			// The fuel is one stack of four.
			stack.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, new VMContentsComponent(List.of(new class_1799(class_1802.field_8634, 4))));
		}
		player.method_6122(class_1268.field_5808, stack);
		return stack;
	}

	/** As the game does: the callback on the client, then on the server, where a pass lets the item's own use run. */
	private static class_1269 use(class_3222 player) {
		// The client's result is returned, while the server's result only decides whether the
		// item's own use runs.
		class_1269 result = UseItemCallback.EVENT.invoker().interact(player, StandIn.client.field_1687, class_1268.field_5808);
		if (UseItemCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808) == class_1269.field_5811) {
			player.method_6047().method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
		}
		return result;
	}

	/** Uses the manipulator and presses the main screen's button for a sub-screen. */
	private static class_437 open(class_3222 player, String sub) {
		use(player);
		return press(StandIn.client.field_1755, sub);
	}

	private static class_4185 button(class_437 screen, String label) {
		// Picks the first button whose text equals the label and returns null if none matches,
		// which the saved-locations test relies on.
		return (class_4185) screen.method_25396().stream().filter(w -> w instanceof class_4185 b && b.method_25369().getString().equals(label)).findFirst().orElse(null);
	}

	private static class_437 press(class_437 screen, String label) {
		button(screen, label).method_25306();
		// Returns whatever screen is open after the click; null means the click closed the screen.
		return StandIn.client.field_1755;
	}

	private static class_342 field(class_437 screen, int index) {
		// The index counts text fields only, in the screen's child order.
		return (class_342) screen.method_25396().stream().filter(w -> w instanceof class_342).toList().get(index);
	}

	private static BufferedImage draw(class_437 screen) {
		class_332 context = new class_332(854, 480);
		screen.method_25394(context, 0, 0, 0);
		return context.image();
	}

	@Test
	void useOpensTheMainScreenUnlessWetDeniedOrAnotherScreenShows() {
		class_3222 player = TestGame.player();
		hold(player, player, false);
		assertEquals(class_1269.field_5812, use(player));
		class_437 main = StandIn.client.field_1755;
		assertInstanceOf(VortexManipulatorScreen.class, main);
		// Every child must be a text widget, and their labels must equal MENU in order, so the
		// main screen has exactly these five.
		assertEquals(MENU, main.method_25396().stream().map(w -> ((class_339) w).method_25369().getString()).toList());
		draw(main);
		for (String label : MENU.subList(0, 4)) {
			class_437 sub = press(main, label);
			assertNotSame(main, sub);
			assertEquals(label, sub.method_25440().getString());
			draw(sub);
			// Back must return the same main-screen instance, not a new one.
			assertSame(main, press(sub, "Back"), label);
		}
		class_437 sub = press(main, "Players");
		// Using the manipulator while a sub-screen is open leaves that sub-screen in place.
		use(player);
		assertSame(sub, StandIn.client.field_1755);

		StandIn.client.method_1507(null);
		class_2338 feet = new class_2338(0, 64, 0);
		// The player stands at 0.5, 64, 0.5, so this sets the block at their feet. It is reset
		// before the assertions so that later tests start from the plain block.
		player.method_37908().method_8501(feet, class_2246.field_10382.method_9564());
		assertEquals(class_1269.field_5812, use(player));
		player.method_37908().method_8501(feet, class_2246.field_10124.method_9564());
		assertNull(StandIn.client.field_1755);
		assertEquals("Vortex Manipulator: too wet to work", TestGame.lastMessage(player));

		// A manipulator bound to another player refuses to open.
		hold(player, TestGame.otherPlayer("Jack"), false);
		assertEquals(class_1269.field_5812, use(player));
		assertNull(StandIn.client.field_1755);
		assertEquals("Vortex Manipulator: access denied", TestGame.lastMessage(player));
	}

	@Test
	void coordinatesTravelWithUnreadableFieldsSentAsZero() {
		class_3222 player = TestGame.player();
		hold(player, player, true);
		class_437 screen = open(player, "Coordinates");
		field(screen, 0).method_1852("10.5");
		field(screen, 1).method_1852("70");
		field(screen, 2).method_1852("-20.5");
		// Travel closes the screen and moves the player exactly to the typed x, y and z.
		assertNull(press(screen, "Travel"));
		assertEquals(List.of(10.5, 70.0, -20.5), List.of(player.method_23317(), player.method_23318(), player.method_23321()));
		assertEquals("Vortex Manipulator: destination reached", TestGame.lastMessage(player));

		screen = open(player, "Coordinates");
		// The unreadable x and the empty z both end at 0, while y ends at 64.
		field(screen, 0).method_1852("abc");
		field(screen, 2).method_1852("");
		press(screen, "Travel");
		assertEquals(List.of(0.0, 64.0, 0.0), List.of(player.method_23317(), player.method_23318(), player.method_23321()));
	}

	@Test
	void playersScreenSendsTheNameAndNothingWhenBlank() {
		class_3222 player = TestGame.player();
		TestGame.otherPlayer("Jack");
		class_1799 stack = hold(player, player, false);
		class_437 screen = open(player, "Players");
		field(screen, 0).method_1852("   ");
		// A blank name keeps the same screen open and keeps the field focused.
		assertSame(screen, press(screen, "Go"));
		assertTrue(field(screen, 0).method_25370());
		assertTrue(player.messages().isEmpty(), "a send would be answered with no fuel");

		// Fuel is added after the screen opened, so the next send reads the stack as it is when Go
		// is pressed.
		stack.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, new VMContentsComponent(List.of(new class_1799(class_1802.field_8634, 4))));
		field(screen, 0).method_1852("Jack");
		assertNull(press(screen, "Go"));
		// These are the coordinates otherPlayer gives Jack.
		assertEquals(List.of(100.5, 70.0, -40.5), List.of(player.method_23317(), player.method_23318(), player.method_23321()));
		assertEquals("Vortex Manipulator: target reached", TestGame.lastMessage(player));
	}

	@Test
	void savedLocationsShowAfterSyncAndGoAndDelete() {
		class_3222 player = TestGame.player();
		hold(player, player, true);
		class_437 screen = open(player, "Saved Locations");
		// Before any sync the list is empty, so the empty notice is drawn.
		assertTrue(notice(draw(screen)));
		field(screen, 0).method_1852("Home");
		// Saves the player's current position, 0.5, 64, 0.5, under the name Home, and closes the
		// screen.
		assertNull(press(screen, "Save"));

		player.method_5814(50.5, 80, 50.5);
		// Clearing the client copy means the reopened screen can only show Home if the list comes
		// back from the server.
		TWClientNetworking.clearSavedLocations();
		screen = open(player, "Saved Locations");
		assertFalse(notice(draw(screen)));
		// Go takes the player from 50.5, 80, 50.5 back to the saved spot.
		assertNull(press(screen, "Go"));
		assertEquals(List.of(0.5, 64.0, 0.5), List.of(player.method_23317(), player.method_23318(), player.method_23321()));

		screen = open(player, "Saved Locations");
		// After deleting, a reopened screen has no Home button and shows the notice again.
		assertNull(press(screen, "DELETE"));
		screen = open(player, "Saved Locations");
		assertNull(button(screen, "Home"));
		assertTrue(notice(draw(screen)));
	}

	/** The empty notice is the only text drawn in its grey. */
	private static boolean notice(BufferedImage image) {
		// Scans every pixel and stops at the first exact ARGB match; returns false when none is
		// found.
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				if (image.getRGB(x, y) == 0xFFAAAAAA) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	void isomorphicControlsSendModeAndTrustedPlayers() {
		class_3222 player = TestGame.player();
		class_3222 jack = TestGame.otherPlayer("Jack");
		class_1799 stack = hold(player, player, false);
		class_437 screen = open(player, "Isomorphic Controls");
		class_4185 mode = button(screen, "Isomorphic: ON");
		// The mode button starts at ON. One press relabels it and clears the flag stored on the
		// held stack.
		mode.method_25306();
		assertEquals("Isomorphic: OFF", mode.method_25369().getString());
		assertFalse(stack.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA).isomorphicEnabled());

		field(screen, 0).method_1852("Jack");
		press(screen, "ADD TRUSTED");
		// Trust is looked up by Jack's UUID, although he was added by name.
		assertTrue(stack.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA).trusts(jack.method_5667()));
		// Going Back and reopening rebuilds the list, which now has a remove button for Jack.
		screen = press(press(screen, "Back"), "Isomorphic Controls");
		press(screen, "REMOVE Jack");
		assertEquals(List.of(), stack.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA).contacts());
		// The same button, now labelled OFF, turns the mode back on.
		press(screen, "Isomorphic: OFF");
		assertTrue(stack.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA).isomorphicEnabled());
	}

	@Test
	void selfDestructConfirmDestroysAndCancelGoesBack() {
		class_3222 player = TestGame.player();
		hold(player, player, false);
		class_437 screen = open(player, "Self-Destruct");
		draw(screen);
		// Cancel returns to the main screen and leaves the manipulator in hand.
		assertInstanceOf(VortexManipulatorScreen.class, press(screen, "Cancel"));
		assertTrue(player.method_6047().method_31574(TWItems.VORTEX_MANIPULATOR));

		// From that main screen, Self-Destruct and then Confirm close the screen and empty the
		// main hand.
		assertNull(press(press(StandIn.client.field_1755, "Self-Destruct"), "Confirm"));
		assertTrue(player.method_6047().method_7960());
		assertEquals("Vortex Manipulator: self-destructed", TestGame.lastMessage(player));
	}
}
