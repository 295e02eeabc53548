/*
 * Boots the game through TestGame.player() and checks what the entrypoints left behind. On the
 * common side it checks ids in seven registries, the weevil's default attribute values and server
 * receivers for seven payload ids. On the client side it checks a key binding, one client
 * receiver, the renderer chosen for each of two entity types, and model data for three layers.
 * Each id is checked under the torchwood namespace.
 */
package uk.belrirel.torchwood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.StandIn;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_5135;
import net.minecraft.class_5134;
import net.minecraft.class_5132;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import uk.belrirel.torchwood.client.TWKeybinds;
import uk.belrirel.torchwood.client.model.armor.WeevilBoilerSuitModel;
import uk.belrirel.torchwood.client.model.entity.BulletModel;
import uk.belrirel.torchwood.client.model.entity.WeevilModel;
import uk.belrirel.torchwood.client.render.entity.BulletRenderer;
import uk.belrirel.torchwood.client.render.entity.WeevillRenderer;
import uk.belrirel.torchwood.entity.TWEntities;

class StartTest {
	/**
	 * Runs one assertion per path with the path as its message, so a failure names the missing id.
	 */
	private static void assertRegistered(class_2378<?> registry, String... paths) {
		for (String path : paths) {
			assertTrue(registry.method_10250(class_2960.method_60655("torchwood", path)), path);
		}
	}

	@Test
	void mainEntrypointRegistersTheModsContent() {
		// Called only for the boot it causes; the returned player is not needed.
		TestGame.player();
		assertRegistered(class_7923.field_44687, "torchwood_items");
		assertRegistered(class_7923.field_49658, "magazine_contents", "gun_contents", "vortex_manipulator_contents", "vortex_manipulator_data", "fire_mode");
		assertRegistered(class_7923.field_41177, "bullet", "weevil");
		// The four block ids listed last here are checked again in the next registry, so each of
		// those blocks has an entry in both.
		assertRegistered(class_7923.field_41178, "torchwood_pistol", "torchwood_assault_rifle", "bullet", "torchwood_pistol_magazine",
				"torchwood_assault_rifle_magazine", "weevil_spawn_egg", "atrium", "atrium_core", "energised_atrium", "processing_unit",
				"vortex_manipulator", "weevil_boiler_suit_chestplate", "weevil_boiler_suit_leggings", "weevil_boiler_suit_boots",
				"chair", "atrium_block", "atrium_ore", "deepslate_atrium_ore");
		assertRegistered(class_7923.field_41175, "chair", "atrium_block", "atrium_ore", "deepslate_atrium_ore");
		// This is the registry that TWSounds registers PISTOL_SHOOT into.
		assertRegistered(class_7923.field_41172, "pistol_shoot");
		assertRegistered(class_7923.field_41181, "chair");

		// Reads the default attribute container stored for the weevil entity type.
		class_5132 weevil = class_5135.method_26873(TWEntities.WEEVIL);
		assertEquals(35.0, weevil.method_26862(class_5134.field_23717));
		// Compared within 1e-6 rather than exactly, unlike the whole-number values around it.
		assertEquals(0.23, weevil.method_26862(class_5134.field_23719), 1e-6);
		assertEquals(3.0, weevil.method_26862(class_5134.field_23721));
		assertEquals(2.0, weevil.method_26862(class_5134.field_23724));

		// Each payload id must have a server receiver, and the id is the failure message.
		for (String payload : List.of("change_fire_mode", "vortex_teleport", "vm_save_location", "vm_delete_location",
				"vm_isomorphic_controls", "vm_trusted_player", "vm_self_destruct")) {
			assertTrue(ServerPlayNetworking.hasReceiver(class_2960.method_60655("torchwood", payload)), payload);
		}
	}

	@Test
	void clientEntrypointRegistersKeyReceiverRenderersAndLayers() {
		// The same boot also runs the client entrypoint, which this test depends on.
		TestGame.player();
		class_304 key = TWKeybinds.CHANGE_FIRE_MODE;
		assertEquals("key.torchwood.change_fire_mode", key.method_1431());
		// The binding's default key must be V.
		assertEquals(GLFW.GLFW_KEY_V, key.method_1429().method_1444());
		assertTrue(ClientPlayNetworking.hasReceiver(class_2960.method_60655("torchwood", "vm_saved_locations")));
		// Renderers are looked up by entity type, and the exact renderer class is checked.
		assertInstanceOf(BulletRenderer.class, StandIn.renderers.get(TWEntities.BULLET));
		assertInstanceOf(WeevillRenderer.class, StandIn.renderers.get(TWEntities.WEEVIL));
		for (var layer : List.of(BulletModel.LAYER_LOCATION, WeevilModel.MODEL_WEEVIL_LAYER, WeevilBoilerSuitModel.MODEL_WEEVIL_BOILER_SUIT_LAYER)) {
			// Builds each layer's model data through the provider registered for it and requires a
			// root part, with the layer as the failure message.
			assertNotNull(EntityModelLayerRegistry.PROVIDERS.get(layer).createModelData().method_32109(), layer.toString());
		}
	}
}
