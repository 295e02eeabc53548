/*
 * Sends the vortex manipulator's payloads with the client send call and checks how the server
 * answers. It covers binding an owner, loading pearls by clicks, travel to coordinates or to a
 * player, saved locations, trust and isomorphic settings, self-destruct, and each refusal. Helpers
 * put a manipulator holding a set number of pearls in the main hand, read its fuel and data, build
 * travel payloads and snapshot where an entity is. refused() is the shared check for failures: it
 * records place, fuel and wear, sends the payload, then expects the prefixed notice and no change
 * to any of the three.
 */
package uk.belrirel.torchwood.networking;

import static net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.send;
import static org.junit.jupiter.api.Assertions.*;
import static uk.belrirel.torchwood.TestGame.lastMessage;

import java.util.List;

import net.fabricmc.loader.StandIn;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import uk.belrirel.torchwood.TestGame;
import uk.belrirel.torchwood.client.networking.TWClientNetworking;
import uk.belrirel.torchwood.component.*;
import uk.belrirel.torchwood.component.VortexManipulatorComponent.PlayerContact;
import uk.belrirel.torchwood.component.VortexManipulatorComponent.SavedLocation;
import uk.belrirel.torchwood.item.TWItems;
import uk.belrirel.torchwood.item.VortexManipulatorItem;

class VortexServerTest {
	/** A new manipulator holding the given pearls, in the player's main hand. */
	private static class_1799 hold(class_3222 p, int pearls) {
		class_1799 vm = new class_1799(TWItems.VORTEX_MANIPULATOR);
		vm.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, new VMContentsComponent(List.of(new class_1799(class_1802.field_8634, pearls))));
		p.method_6122(class_1268.field_5808, vm);
		return vm;
	}

	private static int fuel(class_1799 vm) {
		// Fuel is the total count across every stored stack.
		return VMContentsComponent.getContentsOrDefault(vm).stream().mapToInt(class_1799::method_7947).sum();
	}

	private static VortexManipulatorComponent data(class_1799 vm) {
		return vm.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA);
	}

	private static VortexTeleportPayload to(String dim, double x, double y, double z) {
		// A coordinate request: the flag is false and the player name is empty.
		return new VortexTeleportPayload(false, "", dim, x, y, z);
	}

	private static VortexTeleportPayload to(String player) {
		// A player request: the flag is true, the dimension is empty and the coordinates are zero.
		return new VortexTeleportPayload(true, player, "", 0, 0, 0);
	}

	private static List<Object> where(class_1297 e) {
		// The world is part of the snapshot, so a move to another dimension at the same
		// coordinates still counts as a change.
		return List.of(e.method_37908(), e.method_23317(), e.method_23318(), e.method_23321());
	}

	private static class_1269 use(class_3222 p) {
		return p.method_6047().method_7909().method_7836(p.method_37908(), p, class_1268.field_5808);
	}

	/** Sends a request that must fail: the notice says why, and no fuel, wear or place changes. */
	private static void refused(class_3222 p, class_8710 payload, String why) {
		class_1799 vm = p.method_6047();
		// Place, fuel and wear are captured before sending; a refusal must leave all three as they
		// were.
		List<Object> before = List.of(where(p), fuel(vm), vm.method_7919());
		send(payload);
		assertEquals("Vortex Manipulator: " + why, lastMessage(p));
		// The reason is also the failure message.
		assertEquals(before, List.of(where(p), fuel(vm), vm.method_7919()), why);
	}

	@Test
	void craftingAndInventoryTickBindTheOwner() {
		class_3222 p = TestGame.player();
		class_1799 vm = new class_1799(TWItems.VORTEX_MANIPULATOR);
		// The flag is set off first, so reading true after binding shows that binding turns it
		// back on.
		vm.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, VortexManipulatorComponent.DEFAULT.withIsomorphicEnabled(false));
		// Run against the client world first: no owner is bound there.
		vm.method_7909().method_54465(vm, StandIn.client.field_1687, p);
		assertNull(data(vm).owner(), "the client does not bind");
		vm.method_7909().method_54465(vm, p.method_37908(), p);
		assertEquals(p.method_5667(), data(vm).owner());
		assertTrue(data(vm).isomorphicEnabled());

		class_1799 found = new class_1799(TWItems.VORTEX_MANIPULATOR);
		p.method_31548().method_5447(9, found);
		found.method_7909().method_7888(found, p.method_37908(), p, 9, false);
		assertEquals(p.method_5667(), data(found).owner());
		class_3222 alex = TestGame.otherPlayer("Alex");
		// A tick by another player must not rebind a manipulator that already has an owner.
		found.method_7909().method_7888(found, alex.method_37908(), alex, 0, false);
		assertEquals(p.method_5667(), data(found).owner(), "a bound one keeps its owner");
	}

	@Test
	void pearlsGoInAndOutByClicksAndFillTheBar() {
		class_3222 p = TestGame.player();
		class_1661 inv = p.method_31548();
		class_1799 vm = new class_1799(TWItems.VORTEX_MANIPULATOR);
		class_1792 item = vm.method_7909();
		inv.method_5447(0, new class_1799(class_1802.field_8634, 16));
		class_1735 slot = new class_1735(inv, 0, 0, 0);
		// A left click on the slot draws all 16 into the manipulator and empties the slot.
		assertTrue(item.method_31565(vm, slot, class_5536.field_27013, p));
		assertTrue(slot.method_7677().method_7960());
		assertEquals(16, fuel(vm));
		assertTrue(vm.method_31578());
		assertEquals(13, vm.method_31579());
		// A right click puts all 16 back, and the bar disappears once the manipulator is empty.
		assertTrue(item.method_31565(vm, slot, class_5536.field_27014, p));
		assertEquals(16, slot.method_7677().method_7947());
		assertFalse(vm.method_31578());

		class_1799[] cursor = {new class_1799(class_1802.field_8634, 4)};
		// The cursor reference reads and writes cursor[0], so the test sees what each click left
		// on the cursor.
		class_5630 cursorRef = new class_5630() {
			public class_1799 method_32327() {
				return cursor[0];
			}

			public boolean method_32332(class_1799 stack) {
				cursor[0] = stack;
				return true;
			}
		};
		inv.method_5447(1, vm);
		class_1735 vmSlot = new class_1735(inv, 1, 0, 0);
		// All 4 on the cursor go in, leaving the cursor empty.
		assertTrue(item.method_31566(vm, cursor[0], vmSlot, class_5536.field_27013, p, cursorRef));
		assertTrue(cursor[0].method_7960());
		assertEquals(4, fuel(vm));
		assertEquals(4, vm.method_31579());

		class_1799 bullets = new class_1799(TWItems.BULLET, 5);
		// Bullets on the cursor are refused: the click is handled, but only the insert-fail sound
		// plays.
		assertTrue(item.method_31566(vm, bullets, vmSlot, class_5536.field_27013, p, cursorRef));
		assertEquals("minecraft:item.bundle.insert_fail", p.method_37908().playedSounds().getLast());
		inv.method_5447(2, bullets);
		// From a slot, the refusal returns false and takes nothing.
		assertFalse(item.method_31565(vm, new class_1735(inv, 2, 0, 0), class_5536.field_27013, p));
		assertEquals(5, bullets.method_7947());
		assertEquals(4, fuel(vm));

		cursor[0] = class_1799.field_8037;
		assertTrue(item.method_31566(vm, cursor[0], vmSlot, class_5536.field_27014, p, cursorRef));
		assertEquals(4, cursor[0].method_7947());
		assertEquals(0, fuel(vm));
	}

	@Test
	void travelToCoordinatesSpendsAPearlAndWearsIt() {
		class_3222 p = TestGame.player();
		class_1799 vm = hold(p, 2), copy = vm.method_7972();
		// Worked: each trip spends one pearl and adds one wear, so after the two trips fuel is 0
		// and wear is 2.
		send(to("minecraft:overworld", 100.5, 80, -20.5));
		assertEquals(2, fuel(copy)); // a copy keeps its own pearls
		assertEquals(List.of(StandIn.server.method_30002(), 100.5, 80.0, -20.5), where(p));
		assertEquals(1, fuel(vm));
		assertEquals(1, vm.method_7919());
		assertEquals("Vortex Manipulator: destination reached", lastMessage(p));
		send(to("minecraft:the_nether", 8, 40, 8));
		assertEquals(List.of(StandIn.server.method_3847(class_1937.field_25180), 8.0, 40.0, 8.0), where(p));
		assertEquals(0, fuel(vm));
		assertEquals(2, vm.method_7919());
	}

	@Test
	void travelToAPlayer() {
		class_3222 p = TestGame.player();
		class_3222 alex = TestGame.otherPlayer("Alex");
		class_1799 vm = hold(p, 2);
		// The name matches regardless of case: "alex" finds the player named "Alex".
		send(to("alex"));
		assertEquals(where(alex), where(p));
		assertEquals(1, fuel(vm));
		assertEquals(1, vm.method_7919());
		assertEquals("Vortex Manipulator: target reached", lastMessage(p));
		refused(p, to("Nobody"), "no player Nobody");
		// The test player's own name is refused.
		refused(p, to("Player"), "you are already there");
		int said = p.messages().size();
		// A blank name gets no notice at all and spends nothing.
		send(to(" "));
		assertEquals(said, p.messages().size());
		assertEquals(1, fuel(vm));
	}

	@Test
	void savedLocationsReachTheClientAndAreDeleted() {
		class_3222 p = TestGame.player();
		class_1799 vm = hold(p, 1);
		send(new VMSaveLocationPayload("Home"));
		p.method_5814(5, 70, -5);
		// Names match regardless of case, so "hOME" replaces "Home" with its spelling and the new
		// place (5, 70, -5); the list keeps two entries.
		send(new VMSaveLocationPayload("hOME"));
		String longest = "W".repeat(32);
		// 32 characters is the longest accepted; namesAndSettingsAreChecked shows 33 being
		// refused.
		send(new VMSaveLocationPayload(longest));
		assertEquals("Vortex Manipulator: saved " + longest, lastMessage(p));
		List<SavedLocation> list = TWClientNetworking.getSavedLocations();
		assertEquals(List.of(new SavedLocation("hOME", "minecraft:overworld", 5, 70, -5, p.method_36454(), p.method_36455()),
				new SavedLocation(longest, "minecraft:overworld", 5, 70, -5, p.method_36454(), p.method_36455())), list);
		// The client's copy must equal the data stored on the item.
		assertEquals(list, data(vm).savedLocations());
		// Deleting "home" removes "hOME", since matching ignores case.
		send(new VMDeleteLocationPayload("home"));
		assertEquals(List.of(longest), TWClientNetworking.getSavedLocations().stream().map(SavedLocation::name).toList());
		assertEquals("Vortex Manipulator: deleted home", lastMessage(p));
	}

	@Test
	void ownerSwitchesIsomorphicAndTrustsOnlinePlayers() {
		class_3222 p = TestGame.player();
		class_3222 alex = TestGame.otherPlayer("Alex");
		class_1799 vm = hold(p, 1);
		// Binds p as owner first; the trust and isomorphic payloads below are refused to anyone
		// else.
		vm.method_7909().method_54465(vm, p.method_37908(), p);
		assertFalse(VortexManipulatorItem.canUse(alex, vm));
		send(new VMTrustedPlayerPayload("alex", true));
		// The contact keeps the player's own spelling, "Alex", not the "alex" that was sent.
		assertEquals(List.of(new PlayerContact(alex.method_5667(), "Alex")), data(vm).contacts());
		assertTrue(VortexManipulatorItem.canUse(alex, vm));
		refused(p, new VMTrustedPlayerPayload("Nobody", true), "no player Nobody");
		refused(p, new VMTrustedPlayerPayload("Player", true), "the owner is always trusted");
		// Removing trust also matches regardless of case.
		send(new VMTrustedPlayerPayload("ALEX", false));
		assertFalse(VortexManipulatorItem.canUse(alex, vm));
		send(new VMIsomorphicControlsPayload(false));
		assertEquals("Vortex Manipulator: Isomorphic Mode OFF", lastMessage(p));
		// With isomorphic mode off, the second player can use the manipulator though no longer
		// trusted.
		assertTrue(VortexManipulatorItem.canUse(alex, vm));
	}

	@Test
	void selfDestructTakesTheHandFirstThenTheInventory() {
		class_3222 p = TestGame.player();
		class_1799 spare = new class_1799(TWItems.VORTEX_MANIPULATOR);
		p.method_31548().method_5447(7, spare);
		// The held manipulator is destroyed first; the spare in slot 7 stays the same instance.
		hold(p, 1);
		int particles = p.method_51469().spawnedParticles().size();
		send(new VMSelfDestructPayload());
		assertTrue(p.method_6047().method_7960());
		assertSame(spare, p.method_31548().method_5438(7));
		assertTrue(p.method_37908().playedSounds().contains("minecraft:entity.generic.explode"));
		assertTrue(p.method_51469().spawnedParticles().size() > particles);
		assertEquals("Vortex Manipulator: self-destructed", lastMessage(p));
		// With the hand now empty, the next request destroys the spare in slot 7.
		send(new VMSelfDestructPayload());
		assertTrue(p.method_31548().method_5438(7).method_7960());
	}

	@Test
	void travelChecksSayWhyAndSpendNothing() {
		class_3222 p = TestGame.player();
		// With nothing held yet, the first refusal is "none found".
		refused(p, to("minecraft:overworld", 0, 64, 0), "none found");
		class_1799 vm = hold(p, 1);
		// A z of -30,000,001 is refused as invalid coordinates.
		refused(p, to("minecraft:overworld", 0, 64, -30_000_001), "invalid coordinates");
		refused(p, to("Not A Dim", 0, 64, 0), "invalid dimension");
		refused(p, to("torchwood:nowhere", 0, 64, 0), "no dimension torchwood:nowhere");
		refused(p, to("minecraft:overworld", 0, 320, 0), "height out of range");
		// The height 320 is refused while -64 is accepted, so -64 lies inside the range.
		send(to("minecraft:overworld", 0, -64, 0));
		assertEquals(List.of(StandIn.server.method_30002(), 0.0, -64.0, 0.0), where(p));
		// The one pearl was spent on that trip, so the next request fails for fuel.
		refused(p, to("minecraft:overworld", 0, 64, 0), "no fuel");
		vm = hold(p, 1);
		// The wear is set to the full value from method_7936, so travel is refused as worn out
		// although a pearl is loaded.
		vm.method_7974(vm.method_7936());
		refused(p, to("minecraft:overworld", 0, 64, 0), "worn out");
	}

	@Test
	void namesAndSettingsAreChecked() {
		class_3222 p = TestGame.player();
		class_1799 vm = hold(p, 1);
		refused(p, new VMSaveLocationPayload("x".repeat(33)), "a name needs 1 to 32 characters");
		assertEquals(List.of(), data(vm).savedLocations());
		class_3222 alex = TestGame.otherPlayer("Alex");
		// The second player becomes the owner, so p's setting changes are refused and the data
		// stays equal.
		vm.method_7909().method_54465(vm, alex.method_37908(), alex);
		VortexManipulatorComponent before = data(vm);
		refused(p, new VMIsomorphicControlsPayload(false), "only the owner may do that");
		refused(p, new VMTrustedPlayerPayload("Player", true), "only the owner may do that");
		assertEquals(before, data(vm));
	}

	@Test
	void accessNeedsTrustOrIsomorphicOffAndADryPlayer() {
		class_3222 p = TestGame.player();
		class_3222 alex = TestGame.otherPlayer("Alex");
		class_3222 sam = TestGame.otherPlayer("Sam");
		class_1799 vm = hold(p, 1);
		vm.method_7909().method_54465(vm, p.method_37908(), p);
		alex.method_6122(class_1268.field_5808, vm);
		sam.method_6122(class_1268.field_5808, vm);
		// The second player holds the same stack, owned by p, and is refused until trusted.
		assertEquals(class_1269.field_5814, use(alex));
		assertEquals("Vortex Manipulator: access denied", lastMessage(alex));
		send(new VMTrustedPlayerPayload("Alex", true));
		assertEquals(class_1269.field_5811, use(alex));
		// The third player is not trusted and is still refused until isomorphic mode is turned
		// off.
		assertEquals(class_1269.field_5814, use(sam));
		send(new VMIsomorphicControlsPayload(false));
		assertEquals(class_1269.field_5811, use(sam));

		class_2338 feet = class_2338.method_49637(p.method_23317(), p.method_23318(), p.method_23321());
		// The block set at p's feet makes both use and a save payload fail as too wet. The finally
		// block puts field_10124 back, so that a failed assertion does not leave the block there.
		p.method_37908().method_8501(feet, class_2246.field_10382.method_9564());
		try {
			assertEquals(class_1269.field_5814, use(p));
			assertEquals("Vortex Manipulator: too wet to work", lastMessage(p));
			refused(p, new VMSaveLocationPayload("Pond"), "too wet to work");
		} finally {
			p.method_37908().method_8501(feet, class_2246.field_10124.method_9564());
		}
		// With the block replaced, use succeeds again.
		assertEquals(class_1269.field_5811, use(p));
	}
}
