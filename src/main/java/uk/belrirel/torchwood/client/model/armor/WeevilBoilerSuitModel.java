/*
 * The weevil boiler suit's armour model: the humanoid armour shell grown by one pixel, on a 64 by
 * 32 texture, registered under MODEL_WEEVIL_BOILER_SUIT_LAYER.
 */
package uk.belrirel.torchwood.client.model.armor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_630;
import net.minecraft.class_8136;

@Environment(EnvType.CLIENT)
public class WeevilBoilerSuitModel extends class_8136<class_10034> {

	public static final class_5601 MODEL_WEEVIL_BOILER_SUIT_LAYER = new class_5601(class_2960.method_60655("torchwood", "weevil_boiler_suit"), "main");

	public WeevilBoilerSuitModel(class_630 root) {
		super(root);
	}

	public static class_5607 getTexturedModelData() {
		return class_5607.method_32110(class_8136.method_49032(new class_5605(1.0F)), 64, 32);
	}
}
