/*
 * Wraps a vortex manipulator's contents component in a single-field record that implements
 * class_5632.
 */
package uk.belrirel.torchwood.item.tooltip;

import net.minecraft.class_5632;

import uk.belrirel.torchwood.component.VMContentsComponent;

public record VMTooltipData(VMContentsComponent contents) implements class_5632 {

}
