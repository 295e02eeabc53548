/*
 * The weevil's model: a plain humanoid body on a 64 by 64 texture. MODEL_WEEVIL_LAYER links
 * getTexturedModelData to the baked root that WeevillRenderer passes to the constructor.
 */
package uk.belrirel.torchwood.client.model.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_572;
import net.minecraft.class_630;

import uk.belrirel.torchwood.client.render.entity.state.WeevilEntityRenderState;

@Environment(EnvType.CLIENT)
public class WeevilModel extends class_572<WeevilEntityRenderState> {

	public static final class_5601 MODEL_WEEVIL_LAYER = new class_5601(class_2960.method_60655("torchwood", "weevil"), "main");

	public WeevilModel(class_630 root) {
		super(root);
	}

	public static class_5607 getTexturedModelData() {
		return class_5607.method_32110(class_572.method_32011(class_5605.field_27715, 0.0F), 64, 64);
	}
}
