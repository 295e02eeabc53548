// Part of the stand-in for the game: ServerPlayerEntity, a player on the integrated server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public class_3222(MinecraftServer server, class_3218 world, String name) {
		super(world, name);
	}

	public class_3218 method_51469() {
		return (class_3218) world;
	}

	public class_3442 method_14248() {
		return stats;
	}

	public class_3222 method_61275(class_5454 target) {
		world.removeEntity(this);
		world = target.comp_2820();
		world.method_8649(this);
		method_5814(target.pos().field_1352, target.pos().field_1351, target.pos().field_1350);
		method_36456(target.comp_2823());
		method_36457(target.comp_2824());
		return this;
	}
}
