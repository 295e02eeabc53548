/*
 * Client entry point that wires up networking, the fire-mode key, entity renderers, model layers
 * and the item event callbacks. Keybinds are registered before the end-of-tick handler that polls
 * CHANGE_FIRE_MODE is added. Each press of that key becomes a ChangeFireModePayload sent to the
 * server.
 */
package uk.belrirel.torchwood.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import uk.belrirel.torchwood.client.model.armor.WeevilBoilerSuitModel;
import uk.belrirel.torchwood.client.model.entity.BulletModel;
import uk.belrirel.torchwood.client.model.entity.WeevilModel;
import uk.belrirel.torchwood.client.networking.TWClientNetworking;
import uk.belrirel.torchwood.client.render.entity.BulletRenderer;
import uk.belrirel.torchwood.client.render.entity.WeevillRenderer;
import uk.belrirel.torchwood.entity.TWEntities;
import uk.belrirel.torchwood.networking.payload.ChangeFireModePayload;

@Environment(EnvType.CLIENT)
public class TorchwoodClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		TWClientNetworking.register();
		TWKeybinds.register();

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// A while loop, not an if, lets every press counted since the last tick send its own
			// payload, so two quick presses within one tick change mode twice.
			while (TWKeybinds.CHANGE_FIRE_MODE.method_1436()) {
				ClientPlayNetworking.send(new ChangeFireModePayload());
			}
		});

		EntityRendererRegistry.register(TWEntities.BULLET, BulletRenderer::new);
		EntityRendererRegistry.register(TWEntities.WEEVIL, WeevillRenderer::new);
		// Each model layer id is paired with the static method that builds its textured model
		// data.
		EntityModelLayerRegistry.registerModelLayer(
				WeevilModel.MODEL_WEEVIL_LAYER,
				WeevilModel::getTexturedModelData
		);
		EntityModelLayerRegistry.registerModelLayer(
				BulletModel.LAYER_LOCATION,
				BulletModel::getTexturedModelData
		);
		EntityModelLayerRegistry.registerModelLayer(
				WeevilBoilerSuitModel.MODEL_WEEVIL_BOILER_SUIT_LAYER,
				WeevilBoilerSuitModel::getTexturedModelData
		);

		TWClientEvents.register();
	}

}
