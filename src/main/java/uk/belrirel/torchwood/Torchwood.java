/*
 * Mod entry point that runs every registration helper once, in a fixed sequence: item groups and
 * data component types, then entities, items and blocks, then sounds, block entities and spawns,
 * then world generation and networking. Helpers such as TWBlocks and TWBlockEntities keep their
 * content in static fields, so calling them loads the class and performs the registrations.
 */
package uk.belrirel.torchwood;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import uk.belrirel.torchwood.block.TWBlockEntities;
import uk.belrirel.torchwood.block.TWBlocks;
import uk.belrirel.torchwood.component.TWDataComponentTypes;
import uk.belrirel.torchwood.entity.TWEntities;
import uk.belrirel.torchwood.entity.TWEntitySpawns;
import uk.belrirel.torchwood.entity.WeevilEntity;
import uk.belrirel.torchwood.item.TWItemGroups;
import uk.belrirel.torchwood.item.TWItems;
import uk.belrirel.torchwood.networking.ModPackets;
import uk.belrirel.torchwood.networking.TWNetworking;
import uk.belrirel.torchwood.sounds.TWSounds;
import uk.belrirel.torchwood.world.AtriumWorldGeneration;

public class Torchwood implements ModInitializer {
	public static final String MOD_ID = "torchwood";
	public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		TWItemGroups.registerItemGroups();
		TWDataComponentTypes.registerDataComponentTypes();

		TWEntities.register();
		TWItems.registerModItems();
		TWBlocks.registerModBlocks();

		TWSounds.registerSounds();

		// TWBlockEntities.register only logs. The call still matters because it loads the class,
		// and its static CHAIR field then registers the chair type against TWBlocks.CHAIR, which
		// is registered on the line above.
		TWBlockEntities.register();
		TWEntitySpawns.registerSpawns();

		AtriumWorldGeneration.register();

		TWNetworking.register();
		ModPackets.registerC2SPackets();
		ModPackets.registerS2CPackets();

        // Binds the attribute set from WeevilEntity.createAttributes to the WEEVIL type that
        // TWEntities.register created earlier.
        FabricDefaultAttributeRegistry.register(TWEntities.WEEVIL, WeevilEntity.createAttributes());
    }
}
