/*
 * Tests the chair block and the atrium blocks. place() puts a chair through its item with the
 * player turned to a given yaw. The chair tests then check its facing and collision shape, seating
 * through use (server only), seating when stepped on or landed on, and that breaking a chair frees
 * its seat. The atrium test checks that each block's item points back to it under the same id. It
 * also checks that both ores are added as features only in the overworld at the ores step, that
 * their JSON data files name them, and that adding an unknown feature throws without changing the
 * feature list.
 */
package uk.belrirel.torchwood.block;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.loader.StandIn;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import uk.belrirel.torchwood.TestGame;

class ChairAndAtriumTest {
	/**
	 * The step both ore features must use, and also the step for the add that is expected to fail.
	 */
	private static final class_2893.class_2895 ORES = class_2893.class_2895.field_13176;

	/** Places a chair from the player's hand on top of x,64,0 with the player turned to yaw. */
	private static class_2338 place(class_3222 player, int x, float yaw) {
		// The chair is placed against the top face of this block, so it ends up one block higher,
		// at y 65.
		class_2338 below = new class_2338(x, 64, 0);
		// Set before placement because the placed chair takes its facing from the player.
		player.method_36456(yaw);
		((class_1747) TWBlocks.CHAIR.method_8389()).method_7712(new class_1750(player, class_1268.field_5808, new class_1799(TWBlocks.CHAIR),
				new class_3965(new class_243(x + 0.5, 65, 0.5), class_2350.field_11036, below, false)));
		// The position of the chair itself, just above the clicked block.
		return below.method_10093(class_2350.field_11036);
	}

	private static ChairBlockEntity chair(class_1937 world, class_2338 pos) {
		// Only valid where a chair stands, since the block entity is cast without a check.
		return (ChairBlockEntity) world.method_8321(pos);
	}

	private static class_238 box(double x1, double z1, double x2, double z2) {
		// Converts pixel x and z to block units and fixes y from 10/16 to 26/16, so each back
		// rises above the block. For example, box(0, 0, 16, 2) spans x 0 to 1 and z 0 to 0.125.
		return new class_238(x1 / 16, 10.0 / 16, z1 / 16, x2 / 16, 26.0 / 16, z2 / 16);
	}

	@Test
	void chairIsPlacedFacingThePlayerWithItsBackOnThatSide() {
		class_3222 player = TestGame.player();
		class_1937 world = player.method_37908();
		// Each back is a two-pixel slab along one edge, keyed by the chair's facing.
		Map<class_2350, class_238> backs = Map.of(class_2350.field_11035, box(0, 0, 16, 2), class_2350.field_11039, box(14, 0, 16, 16),
				class_2350.field_11043, box(0, 14, 16, 16), class_2350.field_11034, box(0, 0, 2, 16));
		List<class_2350> facings = List.of(class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034);
		for (int turn = 0; turn < 4; turn++) {
			// The yaws are -330, -240, -150 and -60, which equal 30, 120, 210 and 300. Each chair
			// gets its own x so that chairs never overlap.
			class_2338 pos = place(player, 1000 + turn, turn * 90 - 330);
			class_2680 state = world.method_8320(pos);
			class_2350 facing = state.method_11654(ChairBlock.FACING);
			assertEquals(facings.get(turn), facing);
			// The shape must be exactly a full-width seat up to 10/16 followed by the back for
			// that facing, with the facing name as the message.
			assertEquals(List.of(new class_238(0, 0, 0, 1, 10.0 / 16, 1), backs.get(facing)),
					state.method_26172(world, pos, class_3726.method_16194()).method_1090(), facing.name());
		}
	}

	@Test
	void usingTheChairSeatsThePlayerOnAnInvisibleStandUntilTheyGetOff() {
		class_3222 player = TestGame.player();
		class_1937 world = player.method_37908();
		class_2338 pos = place(player, 1010, 90);
		class_1937 client = StandIn.client.field_1687; // the client's use seats no one: the server seats the player
		// Copies the server's chair state into the client world so that the client-side use has a
		// chair to act on.
		client.method_8501(pos, world.method_8320(pos));
		client.method_8320(pos).method_55781(client, player, new class_3965(new class_243(1010.5, 65.5, 0.5), class_2350.field_11036, pos, false));
		assertNull(player.method_5854());
		// Turned to 0 before using the chair. The 90 expected below therefore comes from the
		// chair, which was placed at yaw 90, and not from the player.
		player.method_36456(0);
		world.method_8320(pos).method_55781(world, player, new class_3965(new class_243(1010.5, 65.5, 0.5), class_2350.field_11036, pos, false));
		class_1531 stand = assertInstanceOf(class_1531.class, player.method_5854());
		// The stand must have all three of these flags set.
		assertTrue(stand.method_5767() && stand.method_5740() && stand.method_5655());
		assertEquals(90, stand.method_36454());
		assertEquals(90, player.method_36454());
		assertTrue(world.method_8390(class_1531.class, null, e -> true).contains(stand));
		// The chair's passenger is checked only after this world call.
		world.method_18471();
		assertSame(player, chair(world, pos).getPassenger());
		assertSame(stand, player.method_5854());

		// After dismounting, the chair must be empty and the stand removed and gone from the
		// world.
		player.method_5848();
		world.method_18471();
		assertNull(chair(world, pos).getPassenger());
		assertTrue(stand.method_31481());
		assertFalse(world.method_8390(class_1531.class, null, e -> true).contains(stand));
	}

	@Test
	void steppingSeatsOnlyMobsLandingSeatsAnyoneNotSneakingAndBreakingFreesTheSeat() {
		class_3222 player = TestGame.player();
		class_1937 world = player.method_37908();
		class_2338 pos = place(player, 1020, 0);
		class_2680 state = world.method_8320(pos);
		ChairBlockEntity chair = chair(world, pos);
		// A player stepping on the chair is not seated.
		TWBlocks.CHAIR.method_9591(world, pos, state, player);
		assertNull(chair.getPassenger());
		assertNull(player.method_5854());
		player.method_5660(true);
		// A sneaking player landing from a fall of 2 is not seated either.
		TWBlocks.CHAIR.method_9554(world, state, pos, player, 2);
		assertNull(chair.getPassenger());

		class_1642 zombie = class_1299.ZOMBIE.method_5883(world);
		// A mob stepping on the chair is put on a new stand.
		TWBlocks.CHAIR.method_9591(world, pos, state, zombie);
		class_1297 stand = zombie.method_5854();
		assertInstanceOf(class_1531.class, stand);
		player.method_5660(false);
		// While the first zombie sits, a landing player and a second zombie both leave the seat
		// unchanged.
		TWBlocks.CHAIR.method_9554(world, state, pos, player, 2);
		TWBlocks.CHAIR.method_9591(world, pos, state, class_1299.ZOMBIE.method_5883(world));
		assertSame(zombie, chair.getPassenger());
		assertSame(stand, zombie.method_5854());
		assertNull(player.method_5854());

		// A second chair next to the first, so one chair can be broken while the other stays.
		class_2338 other = place(player, 1021, 0);
		StandIn.client.field_1687.method_8501(other, world.method_8320(other)); // landing on the client's chair seats no one
		TWBlocks.CHAIR.method_9554(StandIn.client.field_1687, state, other, player, 2);
		assertNull(player.method_5854());
		// The same landing on the server seats the player.
		TWBlocks.CHAIR.method_9554(world, state, other, player, 2);
		class_1297 seat = player.method_5854();
		assertSame(player, chair(world, other).getPassenger());
		// Breaking a chair removes its stand and unseats its rider. The check is repeated for the
		// zombie's chair below.
		world.method_22352(other, true);
		assertTrue(seat.method_31481());
		assertNull(player.method_5854());
		world.method_22352(pos, true);
		assertTrue(chair.method_11015() && stand.method_31481());
		assertNull(zombie.method_5854());
	}

	@Test
	void atriumBlocksHaveItemsAndBothOresGenerateInTheOverworld() throws Exception {
		TestGame.player();
		for (class_2248 block : List.of(TWBlocks.ATRIUM_BLOCK, TWBlocks.ATRIUM_ORE, TWBlocks.DEEPSLATE_ATRIUM_ORE)) {
			class_1792 item = block.method_8389();
			// Each block item must place its own block and share that block's id.
			assertSame(block, ((class_1747) item).method_7711());
			assertEquals(class_7923.field_41175.method_10221(block), class_7923.field_41178.method_10221(item));
		}
		// One context is plains in the overworld and one is nether wastes in the nether, so the
		// selector must accept the first and reject the second.
		BiomeSelectionContext plains = new BiomeSelectionContext(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656("plains")), class_1937.field_25179);
		BiomeSelectionContext nether = new BiomeSelectionContext(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656("nether_wastes")), class_1937.field_25180);
		for (String name : List.of("atrium_ore", "deepslate_atrium_ore")) {
			class_2960 id = class_2960.method_60655("torchwood", name);
			// Finds the feature by its placed-feature key; orElseThrow fails the test if none was
			// added.
			BiomeModifications.Feature feature = BiomeModifications.FEATURES.stream()
					.filter(f -> f.key().equals(class_5321.method_29179(class_7924.field_41245, id))).findFirst().orElseThrow();
			assertEquals(ORES, feature.step());
			assertTrue(feature.selector().test(plains));
			assertFalse(feature.selector().test(nether));
			// The placed feature must point to the configured feature of the same id, whose first
			// target state must be the ore block of that id.
			JsonObject placed = read("placed_feature/" + name);
			assertEquals(id.toString(), placed.get("feature").getAsString());
			JsonObject target = read("configured_feature/" + name).getAsJsonObject("config").getAsJsonArray("targets").get(0).getAsJsonObject();
			assertEquals(id.toString(), target.getAsJsonObject("state").get("Name").getAsString());
		}
		// Adding a feature whose key has no data file must throw and leave the feature count as it
		// was.
		int before = BiomeModifications.FEATURES.size();
		assertThrows(IllegalStateException.class, () -> BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), ORES,
				class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("torchwood", "missing_ore"))));
		assertEquals(before, BiomeModifications.FEATURES.size());
	}

	private static JsonObject read(String path) throws Exception {
		// Read from the classpath under /data/torchwood/worldgen/, with the reader closed by
		// try-with-resources.
		try (var in = new InputStreamReader(ChairAndAtriumTest.class.getResourceAsStream("/data/torchwood/worldgen/" + path + ".json"))) {
			return JsonParser.parseReader(in).getAsJsonObject();
		}
	}
}
