/*
 * Checks the mod's creative tabs and its data generator. Each tab is opened and its item ids are
 * compared in order. The generator is run into a temporary folder, and the recipe and loot-table
 * files it writes are parsed and compared with expected JSON trees. The expected JSON is written
 * in Gson's lenient form, and both sides are parsed, so spacing, quoting and key order do not
 * matter.
 */
package uk.belrirel.torchwood.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.loader.StandIn;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uk.belrirel.torchwood.TestGame;
import uk.belrirel.torchwood.item.TWItems;

class DataAndTabsTest {
	// Opens the tab as the creative screen does and names its entries.
	private static List<String> open(class_1761 group) {
		// The entries are built before they are read, so the list returned reflects this build.
		group.method_47306(new class_1761.class_8128());
		// Each entry is named only by the path of its item's registry id, so "torchwood:bullet"
		// compares as "bullet"; the tab's order is kept.
		return group.method_47313().stream().map(s -> class_7923.field_41178.method_10221(s.method_7909()).method_12832()).toList();
	}

	@Test
	void tabsListTheModsEntries() {
		TestGame.player();
		class_1761 tab = class_7923.field_44687.method_63535(class_2960.method_60655("torchwood", "torchwood_items"));
		assertEquals(List.of("torchwood_pistol", "torchwood_pistol_magazine", "torchwood_assault_rifle", "torchwood_assault_rifle_magazine", "bullet",
				"weevil_spawn_egg", "atrium_block", "vortex_manipulator", "weevil_boiler_suit_chestplate", "weevil_boiler_suit_leggings",
				"weevil_boiler_suit_boots"), open(tab));
		// The icon's item must be the very pistol instance, not just an equal item.
		assertSame(TWItems.TORCHWOOD_PISTOL, tab.method_7747().method_7909());
		assertEquals("Torchwood", tab.method_7737().getString());
		// Each vanilla tab is checked on its own, with its key as the failure message, so it does
		// not matter in what order Map.of iterates.
		Map.of(class_7706.field_40195, List.of("chair", "atrium_block", "atrium_ore", "deepslate_atrium_ore"),
				class_7706.field_40205, List.of("weevil_spawn_egg"),
				class_7706.field_41062, List.of("torchwood_pistol", "torchwood_pistol_magazine", "bullet", "torchwood_assault_rifle", "vortex_manipulator",
						"atrium", "atrium_core", "energised_atrium", "processing_unit", "torchwood_assault_rifle_magazine"),
				class_7706.field_40202, List.of("weevil_boiler_suit_chestplate", "weevil_boiler_suit_leggings", "weevil_boiler_suit_boots"))
				.forEach((key, entries) -> assertEquals(entries, open(class_7923.field_44687.method_63535(key.method_29177())), key.toString()));
	}

	@Test
	void datagenWritesRecipesAndWeevilLootTable(@TempDir Path out) throws Exception {
		StandIn.datagen(out);
		// The shared opening of every shaped recipe; each entry below appends its key, pattern and
		// result, then closes the object.
		String shaped = "{type:'minecraft:crafting_shaped',category:equipment,";
		var recipes = Map.of("torchwood_pistol_magazine", shaped + "key:{I:'minecraft:iron_ingot'},pattern:['I I','III'],result:{count:1,id:'torchwood:torchwood_pistol_magazine'}}",
				"torchwood_assault_rifle_magazine", shaped + "key:{I:'minecraft:iron_ingot',R:'minecraft:redstone'},pattern:['III','IRI','III'],"
						+ "result:{count:1,id:'torchwood:torchwood_assault_rifle_magazine'}}",
				"torchwood_pistol", shaped + "key:{F:'minecraft:flint',I:'minecraft:iron_ingot',S:'minecraft:stick'},pattern:[' II','SII',' FI'],"
						+ "result:{count:1,id:'torchwood:torchwood_pistol'}}",
				"torchwood_assault_rifle", shaped + "key:{F:'minecraft:flint',I:'minecraft:iron_ingot',P:'torchwood:torchwood_pistol',"
						+ "R:'minecraft:redstone'},pattern:['III','RFP','III'],result:{count:1,id:'torchwood:torchwood_assault_rifle'}}",
				"bullet", "{type:'minecraft:crafting_shapeless',category:equipment,ingredients:['minecraft:copper_ingot','minecraft:gunpowder'],"
						+ "result:{count:4,id:'torchwood:bullet'}}",
				"vortex_manipulator", shaped + "key:{A:'minecraft:amethyst_shard',C:'minecraft:clock',D:'minecraft:diamond',E:'minecraft:ender_pearl',"
						+ "I:'minecraft:iron_ingot',N:'minecraft:nether_star'},pattern:['ENE','DCD','IAI'],result:{count:1,id:'torchwood:vortex_manipulator'}}");
		// Each expected recipe is compared with the file of the same name, and that name is also
		// the failure message.
		for (var recipe : recipes.entrySet()) {
			assertEquals(JsonParser.parseString(recipe.getValue()), read(out, "recipe/" + recipe.getKey()), recipe.getKey());
		}
		// Counting the files catches any recipe written beyond the six expected;
		// try-with-resources closes the directory stream.
		try (var files = Files.list(out.resolve("data/torchwood/recipe"))) {
			assertEquals(6, files.count());
		}
		// One pool that rolls once, gated by a 0.5 random chance, listing the three boiler-suit
		// pieces.
		assertEquals(JsonParser.parseString("{type:'minecraft:entity',pools:[{bonus_rolls:0.0,rolls:1.0,"
				+ "conditions:[{condition:'minecraft:random_chance',chance:0.5}],entries:[{type:'minecraft:item',name:'torchwood:weevil_boiler_suit_chestplate'},"
				+ "{type:'minecraft:item',name:'torchwood:weevil_boiler_suit_leggings'},{type:'minecraft:item',name:'torchwood:weevil_boiler_suit_boots'}]}],"
				+ "random_sequence:'torchwood:entities/weevil'}"), read(out, "loot_table/entities/weevil"));
	}

	private static JsonElement read(Path out, String file) throws Exception {
		// Files are read from under data/torchwood/ with a .json suffix, so "recipe/bullet" reads
		// data/torchwood/recipe/bullet.json.
		return JsonParser.parseString(Files.readString(out.resolve("data/torchwood/" + file + ".json")));
	}
}
