/*
 * Defines the bullet's geometry: getTexturedModelData builds one part named bone on a 32 by 32
 * texture, and the constructor looks up that same part by name in the baked root. LAYER_LOCATION
 * links the two, and BulletRenderer bakes the model from that layer.
 */
package uk.belrirel.torchwood.client.model.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

import uk.belrirel.torchwood.entity.BulletEntity;

@Environment(EnvType.CLIENT)
public class BulletModel extends class_583<class_10017> {

	public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("torchwood", "bullet"), "main");
	private final class_630 bone;

	public BulletModel(class_630 root) {
		super(root);
		// The lookup name must match the "bone" child created in getTexturedModelData.
		this.bone = root.method_32086("bone");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		modelPartData.method_32117("bone", class_5606.method_32108()
						.method_32101(0, 0)
						.method_32098(-12.0F, -6.0F, 6.0F, 7.0F, 2.0F, 2.0F,
								new class_5605(0.0F)),
				class_5603.method_32091(-17.0F, 4.0F, 14.0F, 0.0F, 3.1416F, 0.0F));

		return class_5607.method_32110(modelData, 32, 32);
	}

    /**
     * Empty, so the bone keeps the pose it was built with; BulletRenderer orients the whole model
     * through its matrix stack.
     */
    public void setAngles(BulletEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
