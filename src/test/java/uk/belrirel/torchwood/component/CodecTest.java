/*
 * Round-trips item stacks through the save codec (JSON) and the network codec (bytes). The first
 * group checks that a vortex manipulator's data and fuel survive, for both the default data and
 * fully filled data. The second checks a pistol holding a loaded magazine, which nests one stack's
 * components inside another's, and an empty pistol. The last group checks the fire mode stored as
 * a string, and FireModeComponent's packet and JSON codecs.
 */
package uk.belrirel.torchwood.component;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.JsonOps;

import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_9129;

import org.junit.jupiter.api.Test;

import uk.belrirel.torchwood.TestGame;
import uk.belrirel.torchwood.component.VortexManipulatorComponent.PlayerContact;
import uk.belrirel.torchwood.component.VortexManipulatorComponent.SavedLocation;
import uk.belrirel.torchwood.item.FireMode;
import uk.belrirel.torchwood.item.TWItems;

class CodecTest {
	/** The stack read back as the game saves it (JSON) and as it syncs it (bytes). */
	private static List<class_1799> savedAndSynced(class_1799 stack) {
		// Encoding fills the buffer before the list is built, so the decode in the second element
		// reads that stack back.
		class_9129 buf = new class_9129();
		class_1799.field_48349.encode(buf, stack);
		// getOrThrow fails the test if either encoding or parsing returns an error.
		return List.of(class_1799.field_24671.parse(JsonOps.INSTANCE, class_1799.field_24671.encodeStart(JsonOps.INSTANCE, stack).getOrThrow()).getOrThrow(),
				class_1799.field_48349.decode(buf));
	}

	private static void assertOnly(class_1792 item, int count, Stream<class_1799> stacks) {
		// Comparing as a list of "count id" strings requires exactly one stack with that item and
		// count.
		assertEquals(List.of(count + " " + item.method_7876()), stacks.map(s -> s.method_7947() + " " + s.method_7909().method_7876()).toList());
	}

	@Test
	void componentsComeBackAsSavedAndSynced() {
		TestGame.player();
		// Covers a fractional and a negative coordinate, a name, a non-default dimension and
		// rotations; the second location has an empty name.
		SavedLocation home = new SavedLocation("Home", "minecraft:the_nether", 1.5, -3, 7.25, 90, -10);
		SavedLocation last = new SavedLocation("", "minecraft:overworld", 0, 64, 0, 0, 0);
		for (VortexManipulatorComponent data : List.of(VortexManipulatorComponent.DEFAULT,
				new VortexManipulatorComponent(UUID.randomUUID(), false, List.of(home), List.of(new PlayerContact(UUID.randomUUID(), "Alex")), last))) {
			class_1799 vm = new class_1799(TWItems.VORTEX_MANIPULATOR);
			vm.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA, data);
			VMContentsComponent fuel = new VMContentsComponent(List.of(new class_1799(class_1802.field_8634, 5)));
			vm.method_57379(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS, fuel);
			for (class_1799 back : savedAndSynced(vm)) {
				assertTrue(class_1799.method_31577(vm, back)); // so a synced stack is not seen as changed
				assertEquals(data, back.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_DATA));
				VMContentsComponent contents = back.method_57824(TWDataComponentTypes.VORTEX_MANIPULATOR_CONTENTS);
				assertOnly(class_1802.field_8634, 5, contents.stream());
				// The occupancy must survive as well as the stacks.
				assertEquals(fuel.getOccupancy(), contents.getOccupancy());
			}
		}

		class_1799 magazine = new class_1799(TWItems.TORCHWOOD_PISTOL_MAGAZINE);
		magazine.method_57379(TWDataComponentTypes.MAGAZINE_CONTENTS, new MagazineContentsComponent(List.of(new class_1799(TWItems.BULLET, 6))));
		class_1799 pistol = new class_1799(TWItems.TORCHWOOD_PISTOL);
		// The gun holds the magazine stack itself, so the bullets must survive nested inside the
		// gun's component.
		pistol.method_57379(TWDataComponentTypes.GUN_CONTENTS, new GunContentsComponent(magazine));
		for (class_1799 back : savedAndSynced(pistol)) {
			assertTrue(class_1799.method_31577(pistol, back));
			class_1799 loaded = GunContentsComponent.getContents(back).getMagazine();
			assertTrue(loaded.method_31574(TWItems.TORCHWOOD_PISTOL_MAGAZINE));
			MagazineContentsComponent bullets = MagazineContentsComponent.getContents(loaded);
			assertOnly(TWItems.BULLET, 6, bullets.stream());
			assertEquals(MagazineContentsComponent.getContents(magazine).getOccupancy(), bullets.getOccupancy());
		}
		for (class_1799 back : savedAndSynced(new class_1799(TWItems.TORCHWOOD_PISTOL))) {
			// A pistol with no contents set must come back with an empty magazine through both
			// routes.
			assertTrue(GunContentsComponent.getContents(back).getMagazine().method_7960());
		}

		class_1799 rifle = new class_1799(TWItems.TORCHWOOD_ASSAULT_RIFLE);
		// The mode is stored as the enum's name and must come back as that same string.
		rifle.method_57379(TWDataComponentTypes.FIRE_MODE, FireMode.BURST.name());
		for (class_1799 back : savedAndSynced(rifle)) {
			assertEquals("BURST", back.method_57824(TWDataComponentTypes.FIRE_MODE));
		}
		FireModeComponent mode = new FireModeComponent(FireMode.AUTO);
		class_9129 buf = new class_9129();
		// The packet round trip and the JSON round trip must both give a value equal to the
		// original.
		FireModeComponent.PACKET_CODEC.encode(buf, mode);
		assertEquals(List.of(mode, mode), List.of(FireModeComponent.PACKET_CODEC.decode(buf),
				FireModeComponent.CODEC.parse(JsonOps.INSTANCE, FireModeComponent.CODEC.encodeStart(JsonOps.INSTANCE, mode).getOrThrow()).getOrThrow()));
	}
}
