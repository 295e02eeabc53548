/*
 * Collects a player name in one text box and, when the go button fires, sends a
 * VortexTeleportPayload with its flag set to true and that name, then calls method_25419.
 * method_25426 sets left and top and places the box and both buttons from them, and method_25394
 * reuses the same two values to draw the panel and labels, so layout has to run before any
 * drawing. The back button switches to the parent screen kept from the constructor.
 */
package uk.belrirel.torchwood.client.VortexManipulator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import uk.belrirel.torchwood.networking.VortexTeleportPayload;

@Environment(EnvType.CLIENT)
public class VortexPlayersScreen extends class_437 {
    /**
     * Screen given by the caller, which goBack shows again as it is rather than building a new
     * one.
     */
    private final class_437 parent;

    private static final int W = 300;
    private static final int H = 220;

    private int left;
    private int top;

    private class_342 playerName;

    public VortexPlayersScreen(class_437 parent) {
        super(class_2561.method_43471("screen.torchwood.vortex_manipulator.players"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // left and top put the W by H panel in the middle of field_22789 by field_22790; with 800
        // by 600 they come to 250 and 190, and every widget and drawing offset is measured from
        // them.
        left = (this.field_22789 - W) / 2;
        top = (this.field_22790 - H) / 2;

        playerName = new class_342(
                this.field_22793,
                left + 30,
                top + 55,
                240,
                20,
                class_2561.method_43471("screen.torchwood.vortex_manipulator.player"));

        this.method_37063(playerName);

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("screen.torchwood.vortex_manipulator.go"),
                        button -> teleport())
                .method_46434(left + 100, top + 95, 100, 20)
                .method_46431());

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("gui.back"),
                        button -> goBack())
                .method_46434(left + 100, top + 145, 100, 20)
                .method_46431());

        method_48265(playerName);
    }

    private void teleport() {
        // Trimming means an entry of only spaces counts as blank and leading or trailing spaces
        // are never sent.
        String targetPlayer = playerName.method_1882().trim();

        // On blank input nothing is sent and the screen stays open; only the text box is touched.
        if (targetPlayer.isBlank()) {
            playerName.method_25365(true);
            return;
        }

        // Carries the same fields as TWClientNetworking.teleportToPlayer: flag true, the name, an
        // empty dimension and zero coordinates.
        ClientPlayNetworking.send(new VortexTeleportPayload(
                true,
                targetPlayer,
                "",
                0,
                0,
                0));

        method_25419();
    }

    private void goBack() {
        // When field_22787 is null, goBack does nothing and this screen stays up.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);

        // The panel and border are drawn after method_25420 and before the super call, so the
        // widgets drawn by super.method_25394 appear on top of them.
        context.method_25296(left, top, left + W, top + H, 0xDD101010, 0xDD050505);
        context.method_49601(left, top, W, H, 0xFF55FFFF);

        context.method_27534(
                this.field_22793,
                class_2561.method_43471("screen.torchwood.vortex_manipulator.players"),
                this.field_22789 / 2,
                top + 15,
                0x55FFFF);

        context.method_51439(
                this.field_22793,
                class_2561.method_43471("screen.torchwood.vortex_manipulator.target_player"),
                left + 30,
                top + 40,
                0xFFFFFF,
                false);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
