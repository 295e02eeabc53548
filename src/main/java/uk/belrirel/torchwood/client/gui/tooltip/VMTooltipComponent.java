/*
 * Shows the vortex manipulator's fuel in a tooltip, laid out like a magazine's bullets.
 */
package uk.belrirel.torchwood.client.gui.tooltip;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import uk.belrirel.torchwood.component.VMContentsComponent;

@Environment(EnvType.CLIENT)
public class VMTooltipComponent extends MagazineTooltipComponent {
    public VMTooltipComponent(VMContentsComponent contents) {
        super(contents.getNumberOfStacksShown(), contents.iterate());
    }
}
