/*
 * Exercises the weevil: its type values, attributes, goal list, biome spawn rule and renderer. It
 * then checks how its target goals choose among entities in a fresh world, and finally the
 * boiler-suit armour pieces and their baked body layer. Entities are made and added through a
 * small spawn helper. Goals are started directly, one at a time, rather than by ticking the world.
 */
package uk.belrirel.torchwood.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.loader.StandIn;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import uk.belrirel.torchwood.TestGame;
import uk.belrirel.torchwood.client.model.armor.WeevilBoilerSuitModel;
import uk.belrirel.torchwood.client.render.entity.WeevillRenderer;
import uk.belrirel.torchwood.item.ModArmorMaterials;
import uk.belrirel.torchwood.item.TWItems;

class WeevilTest {
	/**
	 * Creates the entity from its type, places it at height 64 on the x axis and adds it to the
	 * world; each caller gives its own x so every entity has its own spot.
	 */
	private static <T extends class_1297> T spawn(class_1937 world, class_1299<T> type, double x) {
		T entity = type.method_5883(world);
		entity.method_5814(x, 64, 0);
		world.method_8649(entity);
		return entity;
	}

	// What the goal makes the weevil's target when it starts, as the game's goal selector runs it.
	private static class_1309 picked(WeevilEntity weevil, class_1352 goal) {
		// The target is cleared first so that a target left by an earlier goal cannot pass for
		// this goal's choice; if the goal does not start, null comes back.
		weevil.method_5980(null);
		if (goal.method_6264()) goal.method_6269();
		return weevil.method_5968();
	}

	@Test
	void weevilHasAttributesGoalsSpawnAndRenderer() {
		WeevilEntity weevil = TWEntities.WEEVIL.method_5883(TestGame.player().method_51469());
		assertEquals(List.of(class_1311.field_6302, 0.6F, 1.95F), List.of(TWEntities.WEEVIL.method_5891(), TWEntities.WEEVIL.method_17685(), TWEntities.WEEVIL.method_17686()));
		// The speed is expected as the float 0.23 widened to double, which is not equal to the
		// double literal 0.23.
		assertEquals(List.of(35.0, (double) 0.23F, 3.0, 2.0), Stream.of(class_5134.field_23717, class_5134.field_23719, class_5134.field_23721, class_5134.field_23724)
				.map(weevil::method_45325).toList());
		// Each goal from both selectors becomes "priority name", and every class_1400 is shown as
		// "target" so the target goals compare alike; sorting makes the check independent of the
		// order of registration.
		assertEquals(List.of("2 target", "3 target", "3 target", "7 class_1366", "7 class_1394", "7 target", "8 class_1361", "8 class_1376"),
				Stream.concat(weevil.goalSelector().method_35115().stream(), weevil.targetSelector().method_35115().stream())
						.map(g -> g.method_19057() + " " + (g.method_19058() instanceof class_1400 ? "target" : g.method_19058().getClass().getSimpleName()))
						.sorted().toList());

		// Takes the first spawn registered for the weevil type; orElseThrow fails the test if none
		// was added.
		BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.stream().filter(s -> s.type() == TWEntities.WEEVIL).findFirst().orElseThrow();
		assertEquals(List.of(class_1311.field_6302, 60, 1, 3), List.of(spawn.group(), spawn.weight(), spawn.min(), spawn.max()));
		// The selector is tried with bare contexts that carry only a world key: the first key must
		// match and the second must not.
		assertTrue(spawn.selector().test(new BiomeSelectionContext(null, class_1937.field_25179)));
		assertFalse(spawn.selector().test(new BiomeSelectionContext(null, class_1937.field_25180)));

		WeevillRenderer renderer = (WeevillRenderer) StandIn.renderers.get(TWEntities.WEEVIL);
		List<class_1921> layers = new ArrayList<>();
		int[] vertices = {0};
		// The buffer lambda records each layer it is asked for and hands back a vertex sink that
		// only counts vertices and returns null.
		renderer.method_3936(renderer.method_55269(), new class_4587(), layer -> {
			layers.add(layer);
			return (x, y, z) -> {
				vertices[0]++;
				return null;
			};
		}, 15728880);
		assertEquals(List.of(class_1921.method_23580(WeevillRenderer.TEXTURE)), layers);
		assertEquals(7 * 8, vertices[0]); // head, hat, body, two arms, two legs
	}

	@Test
	void spawnEggAndTargetGoalsPickPlayersMerchantsGolemsAndMobsButNotWeevilsOrHorses() {
		class_3222 player = TestGame.player();
		// A world with its own key keeps this test's entities apart from the player's world.
		class_3218 world = new class_3218(StandIn.server, class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("torchwood", "weevil_test")), -64, 384);
		WeevilEntity weevil = spawn(world, TWEntities.WEEVIL, 0);
		class_1799 egg = new class_1799(TWItems.WEEVIL_SPAWN_EGG);
		// Using the egg on the top face of the block below (0, 64, 0) must use up the single egg
		// and place a second weevil at the block's centre, 0.5, 64, 0.5.
		assertEquals(class_1269.field_5812, egg.method_7909().method_7884(new class_1838(world, player, class_1268.field_5808, egg,
				new class_3965(new class_243(1, 64, 0), class_2350.field_11036, new class_2338(0, 63, 0), false))));
		assertTrue(egg.method_7960());
		WeevilEntity other = world.method_8390(WeevilEntity.class, null, e -> e != weevil).getFirst();
		assertEquals(List.of(0.5, 64.0, 0.5), List.of(other.method_23317(), other.method_23318(), other.method_23321()));
		// The candidates stand apart at x from 2 to 6, all at height 64: horse, zombie, villager,
		// golem, then the target player.
		class_1498 horse = spawn(world, class_1299.HORSE, 2);
		class_1642 zombie = spawn(world, class_1299.ZOMBIE, 3);
		class_1646 villager = spawn(world, class_1299.VILLAGER, 4);
		class_1439 golem = spawn(world, class_1299.IRON_GOLEM, 5);
		class_3222 target = new class_3222(StandIn.server, world, "Target");
		target.method_5814(6, 64, 0);
		world.method_8649(target);
		// target selector first, so the goals come as the mod adds them: player, merchant, golem, then any mob
		List<class_1352> goals = Stream.concat(weevil.targetSelector().method_35115().stream(), weevil.goalSelector().method_35115().stream())
				.map(class_4135::method_19058).filter(g -> g instanceof class_1400).toList();
		assertEquals(4, goals.size());
		assertSame(target, picked(weevil, goals.get(0)));
		assertSame(villager, picked(weevil, goals.get(1)));
		assertSame(golem, picked(weevil, goals.get(2)));
		class_1309 mob = picked(weevil, goals.get(3));
		// The last goal picks some mob, but never the other weevil or the horse. With the other
		// weevil removed, the horse is still passed over; only when the horse is gone as well does
		// the zombie become the pick.
		assertTrue(mob != other && mob != horse);
		other.method_31472();
		assertNotSame(horse, picked(weevil, goals.get(3)));
		horse.method_31472();
		assertSame(zombie, picked(weevil, goals.get(3)));
	}

	@Test
	void boilerSuitPiecesHaveTheirDefenceAndTheLayerBakes() {
		TestGame.player();
		List<class_1792> suit = List.of(TWItems.WEEVIL_BOILER_SUIT_CHESTPLATE, TWItems.WEEVIL_BOILER_SUIT_LEGGINGS, TWItems.WEEVIL_BOILER_SUIT_BOOTS);
		// Each piece must be a class_1738. Its type is paired with its defence from the mod's
		// material, or with -1 if it uses another material, so a wrong material shows in the
		// failure text.
		assertEquals(List.of("field_41935 3", "field_41936 2", "field_41937 1"), suit.stream().map(item -> assertInstanceOf(class_1738.class, item))
				.map(piece -> piece.type() + " " + (piece.material() == ModArmorMaterials.WEEVIL_BOILER_SUIT ? piece.material().defense().get(piece.type()) : -1)).toList());
		assertEquals(15, ModArmorMaterials.WEEVIL_BOILER_SUIT.enchantmentValue());

		// Bakes the boiler-suit layer through a fresh class_5599 and builds the model from it.
		WeevilBoilerSuitModel model = new WeevilBoilerSuitModel(new class_5617.class_5618(new class_5599()).method_32167(WeevilBoilerSuitModel.MODEL_WEEVIL_BOILER_SUIT_LAYER));
		List<Float> xs = new ArrayList<>();
		// Only the x of each emitted vertex is kept, to measure the body's width.
		model.field_3391.method_22698(new class_4587(), (x, y, z) -> {
			xs.add(x);
			return null;
		}, 0, 0);
		// the body is 8 pixels wide, grown by 1 on each side
		assertEquals(10 / 16F, xs.stream().max(Float::compare).get() - xs.stream().min(Float::compare).get(), 1e-6);
	}
}
