/*
 * Connects WeevilEntity to WeevilModel for drawing. The constructor bakes the model from
 * WeevilModel.MODEL_WEEVIL_LAYER and passes 1f to the superclass, method_55269 supplies a new
 * WeevilEntityRenderState, and every state maps to the single TEXTURE.
 */
package uk.belrirel.torchwood.client.render.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_909;

import uk.belrirel.torchwood.client.model.entity.WeevilModel;
import uk.belrirel.torchwood.client.render.entity.state.WeevilEntityRenderState;
import uk.belrirel.torchwood.entity.WeevilEntity;

@Environment(EnvType.CLIENT)
public class WeevillRenderer extends class_909<WeevilEntity, WeevilEntityRenderState, WeevilModel> {

	public static final class_2960 TEXTURE = class_2960.method_60655("torchwood", "textures/entity/weevil/weevil.png");

	public WeevillRenderer(class_5617.class_5618 ctx) {
		super(ctx, new WeevilModel(ctx.method_32167(WeevilModel.MODEL_WEEVIL_LAYER)), 1f);
	}

	public WeevilEntityRenderState method_55269() {
		return new WeevilEntityRenderState();
	}

	public class_2960 method_3885(WeevilEntityRenderState state) {
		return TEXTURE;
	}

	protected float method_55831(class_10017 state) {
		// The cast lets the class_10017 argument reach method_55832; a state that is not a
		// class_10042 fails that cast at runtime.
		return super.method_55832((class_10042) state);
	}
}
