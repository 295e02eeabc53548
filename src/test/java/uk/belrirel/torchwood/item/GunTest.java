/*
 * Drives the two guns and their magazines on a test player. It covers loading bullets from the
 * inventory, moving rounds and magazines by inventory clicks, firing in each mode with cooldowns
 * and statistics, and changing fire mode by key. It also checks tooltips and bars, the bullet
 * entity and its renderer, and the magazine contents builder. Helpers build a loaded magazine, put
 * a gun with a given magazine in the main hand, count rounds through a gun or a magazine, collect
 * fired bullets and tick cooldowns to measure them. Fired bullets stay in the world, so each
 * firing check calls shots() first to clear earlier ones.
 */
package uk.belrirel.torchwood.item;

import static org.junit.jupiter.api.Assertions.*;
import static uk.belrirel.torchwood.component.TWDataComponentTypes.*;
import static uk.belrirel.torchwood.item.TWItems.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.fabricmc.loader.StandIn;
import net.minecraft.*;

import org.apache.commons.lang3.math.Fraction;
import org.junit.jupiter.api.Test;

import uk.belrirel.torchwood.TestGame;
import uk.belrirel.torchwood.client.TWKeybinds;
import uk.belrirel.torchwood.client.gui.tooltip.*;
import uk.belrirel.torchwood.client.render.entity.BulletRenderer;
import uk.belrirel.torchwood.component.*;
import uk.belrirel.torchwood.entity.*;

class GunTest {
	private static final class_1268 HAND = class_1268.field_5808;
	private static final class_5536 LEFT = class_5536.field_27013, RIGHT = class_5536.field_27014;
	/**
	 * The sound id the world records when an insert is refused; tests compare the recorded sounds
	 * with it.
	 */
	private static final String FAIL = "minecraft:item.bundle.insert_fail";

	/**
	 * A magazine of the given item holding one stack of that many bullets; the count is not
	 * checked against the magazine's size.
	 */
	private static class_1799 mag(class_1792 item, int rounds) {
		class_1799 mag = new class_1799(item);
		mag.method_57379(MAGAZINE_CONTENTS, new MagazineContentsComponent(List.of(new class_1799(BULLET, rounds))));
		return mag;
	}

	private static class_1799 hold(class_3222 player, class_1792 item, class_1799 mag) {
		class_1799 gun = new class_1799(item);
		// The magazine is set before the gun goes into the hand, so the held stack already carries
		// it.
		PistolItem.setMag(gun, mag);
		player.method_6122(HAND, gun);
		return gun;
	}

	private static int rounds(class_1799 stack) {
		// A PistolItem is read through its magazine, and any other stack is read as a magazine
		// itself; the counts of all stored stacks are summed, so stacks of 3 and 2 give 5.
		class_1799 mag = stack.method_7909() instanceof PistolItem ? PistolItem.getMag(stack) : stack;
		return MagazineContentsComponent.getContentsOrDefault(mag).stream().mapToInt(class_1799::method_7947).sum();
	}

	/** The bullets spawned since the last call, removed once found. */
	private static List<BulletEntity> shots() {
		List<BulletEntity> found = StandIn.player.method_37908().method_8390(BulletEntity.class, null, e -> true);
		// The collected bullets are removed from the world, so the next call reports only later
		// shots.
		found.forEach(BulletEntity::method_31472);
		return found;
	}

	/** Ticks the cooldowns until the item is free; the ticks that took. */
	private static int cooldown(class_3222 player, class_1799 stack) {
		int ticks = 0;
		// Each pass advances the cooldowns by one tick. The cap of 99 keeps a cooldown that never
		// ends from hanging the test; it shows up as 99 in the failure instead.
		for (; player.method_7357().method_7904(stack) && ticks < 99; ticks++) player.method_7357().method_7903();
		return ticks;
	}

	private static boolean click(class_1799 stack, class_1799[] cursor, class_1735 slot, class_5536 type, class_3222 player) {
		// The anonymous cursor reference reads and writes cursor[0], so the caller sees what the
		// click left on the cursor.
		return stack.method_7909().method_31566(stack, cursor[0], slot, type, player, new class_5630() {
			public class_1799 method_32327() {
				return cursor[0];
			}

			public boolean method_32332(class_1799 stack) {
				cursor[0] = stack;
				return true;
			}
		});
	}

	private static List<String> texts(List<class_2561> lines) {
		return lines.stream().map(class_2561::getString).toList();
	}

	@Test
	void usingAMagazineLoadsBulletsFromTheInventory() {
		class_3222 player = TestGame.player();
		class_1661 inventory = player.method_31548();
		inventory.method_5447(1, new class_1799(BULLET, 5));
		inventory.method_5447(2, new class_1799(BULLET, 40));
		class_1799 pistolMag = new class_1799(TORCHWOOD_PISTOL_MAGAZINE), rifleMag = new class_1799(TORCHWOOD_ASSAULT_RIFLE_MAGAZINE);
		player.method_6122(HAND, pistolMag);
		assertEquals(class_1269.field_5812, TORCHWOOD_PISTOL_MAGAZINE.method_7836(player.method_37908(), player, HAND));
		// Worked: 8 rounds come from all 5 in slot 1, which empties it, plus 3 from slot 2, which
		// leaves 37.
		assertEquals(8, rounds(pistolMag));
		assertEquals(0, inventory.method_5438(1).method_7947());
		assertEquals(37, inventory.method_5438(2).method_7947());
		player.method_6122(HAND, rifleMag);
		TORCHWOOD_ASSAULT_RIFLE_MAGAZINE.method_7836(player.method_37908(), player, HAND);
		// The rifle magazine fills to 30 from the 37 left in slot 2, leaving 7.
		assertEquals(30, rounds(rifleMag));
		assertEquals(7, inventory.method_5438(2).method_7947());
	}

	@Test
	void magazineClicksMoveBulletsInAndOut() {
		class_3222 player = TestGame.player();
		class_1661 inventory = player.method_31548();
		class_1799 mag = new class_1799(TORCHWOOD_PISTOL_MAGAZINE);
		inventory.method_5447(3, new class_1799(BULLET, 10));
		inventory.method_5447(5, mag);
		class_1735 bullets = new class_1735(inventory, 3, 0, 0), empty = new class_1735(inventory, 4, 0, 0), slot = new class_1735(inventory, 5, 0, 0);
		// the magazine on the cursor clicked onto bullets, then right-clicked onto an empty slot
		assertTrue(TORCHWOOD_PISTOL_MAGAZINE.method_31565(mag, bullets, LEFT, player));
		assertEquals(8, rounds(mag));
		assertEquals(2, bullets.method_7677().method_7947());
		TORCHWOOD_PISTOL_MAGAZINE.method_31565(mag, empty, RIGHT, player);
		// Right-clicking the empty slot pours out all 8 rounds, so the magazine is empty again for
		// the cursor checks below.
		assertEquals(8, empty.method_7677().method_7947());
		// bullets on the cursor clicked onto it in a slot, then another item, then an empty hand
		class_1799[] cursor = {new class_1799(BULLET, 10)};
		// The magazine is empty, so 8 of the 10 bullets on the cursor fit and 2 stay on the
		// cursor.
		assertTrue(click(mag, cursor, slot, LEFT, player));
		assertEquals(2, cursor[0].method_7947());
		cursor[0] = new class_1799(class_1802.field_8634);
		// The recorded sounds are cleared so that only the refusal from the next click is counted.
		player.method_37908().playedSounds().clear();
		// The click is still reported as handled although nothing goes in; only the sound shows
		// the refusal.
		assertTrue(click(mag, cursor, slot, LEFT, player));
		assertEquals(List.of(FAIL), player.method_37908().playedSounds());
		cursor[0] = class_1799.field_8037;
		click(mag, cursor, slot, RIGHT, player);
		assertEquals(8, cursor[0].method_7947());
		assertEquals(0, rounds(mag));
	}

	@Test
	void gunClicksSwapOnlyAMagazineOfItsType() {
		class_3222 player = TestGame.player();
		class_1799 first = mag(TORCHWOOD_PISTOL_MAGAZINE, 3), second = mag(TORCHWOOD_PISTOL_MAGAZINE, 5);
		class_1799 pistol = hold(player, TORCHWOOD_PISTOL, first), rifle = new class_1799(TORCHWOOD_ASSAULT_RIFLE);
		class_1735 slot = new class_1735(player.method_31548(), 0, 0, 0);
		class_1799[] cursor = {second};
		// A same-type magazine on the cursor swaps: the gun takes it, and its old magazine moves
		// to the cursor.
		assertTrue(click(pistol, cursor, slot, LEFT, player));
		assertSame(second, PistolItem.getMag(pistol));
		assertSame(first, cursor[0]);
		// another type is refused, by the pistol and by the rifle
		player.method_37908().playedSounds().clear();
		cursor[0] = new class_1799(TORCHWOOD_ASSAULT_RIFLE_MAGAZINE);
		// The refused click is still handled, and the gun keeps its magazine.
		assertTrue(click(pistol, cursor, slot, LEFT, player));
		assertSame(second, PistolItem.getMag(pistol));
		cursor[0] = first;
		// The rifle starts with no magazine and refuses the pistol magazine, which stays on the
		// cursor; this is the second FAIL sound.
		click(rifle, cursor, slot, LEFT, player);
		assertSame(first, cursor[0]);
		assertTrue(PistolItem.getMag(rifle).method_7960());
		assertEquals(List.of(FAIL, FAIL), player.method_37908().playedSounds());
		// a right click with an empty cursor takes it out
		cursor[0] = class_1799.field_8037;
		assertTrue(click(pistol, cursor, slot, RIGHT, player));
		assertSame(second, cursor[0]);
		assertTrue(PistolItem.getMag(pistol).method_7960());
	}

	@Test
	void firingThePistolShootsABulletFromTheMagazine() {
		class_3222 player = TestGame.player();
		class_1937 world = player.method_37908();
		shots();
		// The yaw and pitch set the shot's direction; the velocity check below compares only
		// components, so the bullet's speed does not matter.
		player.method_36456(90);
		player.method_36457(-45); // looking up along -X
		class_1799 gun = hold(player, TORCHWOOD_PISTOL, mag(TORCHWOOD_PISTOL_MAGAZINE, 5));
		// The pistol's use statistic is read before and after firing, to show that one shot counts
		// once.
		class_3445<class_1792> used = class_3468.field_15372.method_14956(TORCHWOOD_PISTOL);
		int usedBefore = player.method_14248().method_15025(used);
		// Firing with ammo returns field_21466, not the field_5814 seen below when there is
		// nothing to fire.
		assertEquals(class_1269.field_21466, TORCHWOOD_PISTOL.method_7836(world, player, HAND));
		BulletEntity bullet = shots().getFirst();
		assertSame(player, bullet.method_24921());
		// The pistol's bullet carries 45 here, against 60 for the rifle's.
		assertEquals(45, bullet.method_7448());
		assertEquals(player.method_23320(), bullet.method_23318());
		class_243 velocity = bullet.method_18798();
		assertEquals(-velocity.field_1351, velocity.field_1352, 1e-6);
		assertEquals(0, velocity.field_1350, 1e-6);
		// One round is spent: 5 becomes 4.
		assertEquals(4, rounds(gun));
		assertEquals(List.of("torchwood:pistol_shoot"), world.playedSounds());
		assertEquals(usedBefore + 1, player.method_14248().method_15025(used));
		assertEquals(20, cooldown(player, gun));
		// no ammo, or no magazine: a notice and a failed use, and holding it fires nothing
		for (class_1799 mag : List.of(new class_1799(TORCHWOOD_PISTOL_MAGAZINE), class_1799.field_8037)) {
			class_1799 empty = hold(player, TORCHWOOD_PISTOL, mag);
			assertEquals(class_1269.field_5814, TORCHWOOD_PISTOL.method_7836(world, player, HAND));
			// A single usage tick, with 71999 remaining, stands for holding the gun; it must fire
			// nothing.
			TORCHWOOD_PISTOL.method_7852(world, player, empty, 71999);
			assertEquals("No ammo", TestGame.lastMessage(player));
		}
		assertTrue(shots().isEmpty());
		// creative fires without spending
		player.method_31549().field_7477 = true;
		player.method_6122(HAND, gun);
		TORCHWOOD_PISTOL.method_7836(world, player, HAND);
		assertEquals(1, shots().size());
		assertEquals(4, rounds(gun));
	}

	@Test
	void rifleFiresByItsMode() {
		class_3222 player = TestGame.player();
		class_1937 world = player.method_37908();
		// Worked: the 6 rounds go 3 in AUTO, 1 in SINGLE and the last 2 in BURST.
		class_1799 rifle = hold(player, TORCHWOOD_ASSAULT_RIFLE, mag(TORCHWOOD_ASSAULT_RIFLE_MAGAZINE, 6));
		ConfigurableGunItem item = (ConfigurableGunItem) TORCHWOOD_ASSAULT_RIFLE;
		// Leftover cooldown and bullets from the set-up are cleared, so the counts below start at
		// zero.
		cooldown(player, rifle);
		shots();
		// AUTO: the use starts, each usage tick fires, no cooldown
		assertEquals(FireMode.AUTO, item.getSelectedMode(rifle));
		assertEquals(class_1269.field_21466, item.method_7836(world, player, HAND));
		assertTrue(player.method_6115());
		// Three usage ticks, with the remaining time counting down from 71999 to 71997; each one
		// fires.
		for (int tick = 1; tick <= 3; tick++) item.method_7852(world, player, rifle, 72000 - tick);
		List<BulletEntity> auto = shots();
		assertEquals(3, auto.size());
		assertEquals(60, auto.getFirst().method_7448());
		assertEquals(0, cooldown(player, rifle));
		// SINGLE: once per use, cooldown 5; BURST: three at once, here cut short by the two rounds left, cooldown 10
		item.setSelectedMode(rifle, FireMode.SINGLE);
		item.method_7836(world, player, HAND);
		item.method_7852(world, player, rifle, 71999);
		assertEquals(1, shots().size());
		assertEquals(5, cooldown(player, rifle));
		item.setSelectedMode(rifle, FireMode.BURST);
		// BURST fires on use alone, with no usage tick, unlike SINGLE.
		item.method_7836(world, player, HAND);
		assertEquals(2, shots().size());
		assertEquals(10, cooldown(player, rifle));
		assertEquals(0, rounds(rifle));
		// run dry, the other modes fail as the pistol does
		item.setSelectedMode(rifle, FireMode.AUTO);
		// With 0 rounds left, the use fails at once.
		assertEquals(class_1269.field_5814, item.method_7836(world, player, HAND));
	}

	private static void pressV(int times) {
		for (int i = 0; i < times; i++) {
			// One press and release for each step; nothing changes until the client tick below
			// handles the queued presses.
			TWKeybinds.CHANGE_FIRE_MODE.method_23481(true);
			TWKeybinds.CHANGE_FIRE_MODE.method_23481(false);
		}
		// The client tick handles every queued press, which is why two presses before one tick
		// move the mode two steps.
		StandIn.client.method_1574();
	}

	@Test
	void vCyclesTheHeldGunsFireMode() {
		class_3222 player = TestGame.player();
		class_1799 rifle = hold(player, TORCHWOOD_ASSAULT_RIFLE, class_1799.field_8037);
		ConfigurableGunItem item = (ConfigurableGunItem) TORCHWOOD_ASSAULT_RIFLE;
		pressV(1);
		assertEquals(FireMode.SINGLE, item.getSelectedMode(rifle));
		pressV(2); // two presses in one tick change it twice, round to AUTO
		assertEquals(FireMode.AUTO, item.getSelectedMode(rifle));
		// Each change sends one message, so three changes give three.
		assertEquals(List.of("Fire Mode: SINGLE", "Fire Mode: BURST", "Fire Mode: AUTO"), texts(player.messages()));
		class_1799 pistol = hold(player, TORCHWOOD_PISTOL, class_1799.field_8037);
		pressV(1);
		// The pistol has no modes: the message count stays at three, and the pistol gets no
		// FIRE_MODE component.
		assertEquals(3, player.messages().size());
		assertFalse(pistol.method_57826(FIRE_MODE));
	}

	/** Turns the item's tooltip data into its component and checks that it paints the first slot. */
	private static class_5684 drawn(class_1799 stack) {
		// The registered callback turns the item's tooltip data into a component; orElseThrow
		// fails if the item offers no data.
		class_5684 component = TooltipComponentCallback.EVENT.invoker().getComponent(stack.method_7909().method_32346(stack).orElseThrow());
		class_332 context = new class_332(72, 22);
		component.method_32666(StandIn.client.field_1772, 0, 0, 72, 22, context);
		// The top byte of the pixel at (8, 8), its alpha, must be non-zero, which shows that the
		// first slot was painted.
		assertTrue(context.image().getRGB(8, 8) >>> 24 != 0);
		return component;
	}

	@Test
	void tooltipsAndBarsShowTheContents() {
		TestGame.player();
		class_1799 mag = mag(TORCHWOOD_PISTOL_MAGAZINE, 5), gun = new class_1799(TORCHWOOD_PISTOL), vm = new class_1799(VORTEX_MANIPULATOR);
		PistolItem.setMag(gun, mag);
		List<class_2561> lines = new ArrayList<>();
		TORCHWOOD_PISTOL.method_7851(gun, class_1792.class_9635.field_51353, lines, class_1836.field_41070);
		assertEquals(List.of("Magazine: Pistol Magazine", "5 / 8 rounds"), texts(lines));
		for (class_1799 stack : List.of(mag, gun)) {
			assertTrue(stack.method_31578());
			assertEquals(8, stack.method_31579());
			// The gun and its magazine report the same bar, so the gun's bar comes from its
			// magazine.
			assertEquals(mag.method_31580(), stack.method_31580());
		}
		assertFalse(new class_1799(TORCHWOOD_PISTOL_MAGAZINE).method_31578());
		// the tooltip data becomes a component, one row of four slots, that draws the contents
		class_5684 component = drawn(gun);
		assertInstanceOf(MagazineTooltipComponent.class, component);
		assertEquals(List.of(72, 22), List.of(component.method_32664(null), component.method_32661(null)));
		// A gun with no magazine offers no tooltip data.
		assertTrue(TORCHWOOD_PISTOL.method_32346(new class_1799(TORCHWOOD_PISTOL)).isEmpty());
		vm.method_57379(VORTEX_MANIPULATOR_CONTENTS, new VMContentsComponent(List.of(new class_1799(class_1802.field_8634, 4))));
		assertInstanceOf(VMTooltipComponent.class, drawn(vm));
	}

	@Test
	void bulletHasItsItemHitSoundAndRenderer() {
		class_3222 player = TestGame.player();
		assertTrue(new BulletEntity(player.method_37908(), player).method_54759().method_31574(BULLET));
		// The anonymous subclass exposes the protected method_7440, so its sound can be compared.
		assertSame(class_3417.field_14811, new BulletEntity(player.method_37908(), player) {
			class_3414 hitSound() {
				return method_7440();
			}
		}.hitSound());
		BulletRenderer renderer = (BulletRenderer) StandIn.renderers.get(TWEntities.BULLET);
		int[] vertices = {0};
		// The vertex sink only counts and returns null; the layer passed in is ignored.
		renderer.method_3936(renderer.method_55269(), new class_4587(), layer -> (x, y, z) -> {
			vertices[0]++;
			return null;
		}, 0);
		assertEquals(8, vertices[0]); // the bone's one cuboid
	}

	@Test
	void magazineBuilderKeepsRoomOrderAndOccupancy() {
		TestGame.player();
		// A builder with room for 10 rounds, started from the empty default.
		MagazineContentsComponent.Builder builder = MagazineContentsComponent.DEFAULT.builder(10);
		class_1799 marked = new class_1799(BULLET, 3), offered = new class_1799(BULLET, 5);
		marked.method_57379(FIRE_MODE, "marked"); // so it never merges with plain bullets
		assertEquals(4, builder.add(new class_1799(BULLET, 4)));
		// Another item does not fit: 0 are taken.
		assertEquals(0, builder.add(new class_1799(class_1802.field_8634)));
		// The marked 3 go in as a stack of their own, making 7 in all.
		assertEquals(3, builder.add(marked));
		// The plain 2 join the first 4, making 9 in all.
		assertEquals(2, builder.add(new class_1799(BULLET, 2))); // merges, and comes first again
		// Only 1 of the 5 fits, bringing the total to 10, and the offered stack is shrunk to 4 in
		// place.
		assertEquals(1, builder.add(offered)); // the room left
		assertEquals(4, offered.method_7947());
		assertEquals(0, builder.add(offered));
		// The marked stack drops from 3 to 2, leaving 9; the next request for 3 from a stack of 2
		// then fails and changes nothing.
		assertTrue(builder.decrement(1)); // from the last stack
		assertFalse(builder.decrement(3)); // never split across stacks
		// The plain stack holds 4 + 2 + 1 = 7, and the marked stack 2.
		assertEquals(List.of(7, 2), builder.getStacks().stream().map(class_1799::method_7947).toList());
		// Occupancy here is rounds over 64, not over the capacity of 10: 9 rounds give 9/64.
		assertEquals(Fraction.getFraction(9, 64), builder.getOccupancy());
		MagazineContentsComponent built = builder.build();
		// Equality, hash and occupancy must depend only on the stacks, so a component rebuilt from
		// the same stacks matches on all three.
		assertEquals(built, new MagazineContentsComponent(built.stream().toList()));
		assertEquals(built.hashCode(), new MagazineContentsComponent(built.stream().toList()).hashCode());
		assertEquals(built.getOccupancy(), new MagazineContentsComponent(built.stream().toList()).getOccupancy());
		assertTrue(built.builder(10).decrement(1)); // leaves the built magazine as it was
		assertEquals(List.of(7, 2), built.stream().map(class_1799::method_7947).toList());
		assertEquals(7, builder.removeFirst().method_7947()); // newest first
		// After the 7 are removed, the 2 left give 2/64 = 1/32.
		assertEquals(Fraction.getFraction(1, 32), builder.getOccupancy());
	}
}
