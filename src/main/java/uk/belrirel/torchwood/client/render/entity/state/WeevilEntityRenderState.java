/*
 * Render state for the weevil, adding two attack flags to the fields inherited from class_10034.
 */
package uk.belrirel.torchwood.client.render.entity.state;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;

@Environment(EnvType.CLIENT)
public class WeevilEntityRenderState extends class_10034 {
	public boolean attacking;
	public boolean isAttacking;
}
