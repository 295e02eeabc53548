/*
 * Shows the magazine's loaded bullets in a tooltip as rows of four 18-pixel slots, drawing only the first
 * getNumberOfStacksShown() stacks.
 */
package uk.belrirel.torchwood.client.gui.tooltip;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

import uk.belrirel.torchwood.component.MagazineContentsComponent;

/**
 * Implements the game's tooltip-component interface, sizing and drawing from a count and an
 * iterable that are both fixed at construction.
 */
@Environment(EnvType.CLIENT)
public class MagazineTooltipComponent implements class_5684 {
    /**
     * Each slot is 18 pixels square, and every item is drawn one pixel in from its slot's corner.
     */
    private static final int SLOT_SIZE = 18;
    private static final int COLUMNS = 4;
    /**
     * Caps how many stacks are drawn and alone sets the row count, so rows are reserved even when
     * the iterable holds fewer stacks.
     */
    private final int shown;
    /**
     * Walked afresh on every draw call.
     */
    private final Iterable<class_1799> stacks;

    public MagazineTooltipComponent(MagazineContentsComponent contents) {
        this(contents.getNumberOfStacksShown(), contents.iterate());
    }

    /**
     * Shared with VMTooltipComponent, whose contents are laid out the same way.
     */
    protected MagazineTooltipComponent(int shown, Iterable<class_1799> stacks) {
        this.shown = shown;
        this.stacks = stacks;
    }

    private int rows() {
        // Ceiling division by four: a count of 5 gives (5 + 3) / 4 = 2 rows, and a count of 0
        // gives 0 rows.
        return (shown + COLUMNS - 1) / COLUMNS;
    }

    @Override
    public int method_32661(class_327 textRenderer) {
        // Two rows give 2 * 18 + 4 = 40 pixels. Zero rows give a height of 0, so an empty tooltip
        // takes no space.
        return rows() == 0 ? 0 : rows() * SLOT_SIZE + 4;
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        // The width is always four slots (72 pixels), even for a single stack, unless there are no
        // rows.
        return rows() == 0 ? 0 : COLUMNS * SLOT_SIZE;
    }

    @Override
    public void method_32666(class_327 textRenderer, int x, int y, int width, int height, class_332 context) {
        int i = 0;
        for (class_1799 stack : stacks) {
            // Stops at the cap, so extra stacks are never drawn.
            if (i >= shown) {
                break;
            }
            // Slot index 5 lands in column 5 % 4 = 1 and row 5 / 4 = 1, at x + 19 and y + 19.
            int slotX = x + (i % COLUMNS) * SLOT_SIZE + 1;
            int slotY = y + (i / COLUMNS) * SLOT_SIZE + 1;
            context.method_51427(stack, slotX, slotY);
            // Drawn after the item at the same spot, so it lies on top of it.
            context.method_51431(textRenderer, stack, slotX, slotY);
            i++;
        }
    }
}
