/*
 * Turns a parsed identifier into a class_5321 key of class_1937 under class_7924.field_41223,
 * which teleportToLocation passes to the server's world lookup.
 */
package uk.belrirel.torchwood.networking;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

final class RegistryKeyHelper {
    private RegistryKeyHelper() {
    }

    static class_5321<class_1937> world(class_2960 id) {
        return class_5321.method_29179(class_7924.field_41223, id);
    }
}
