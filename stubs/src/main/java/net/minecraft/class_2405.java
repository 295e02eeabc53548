// Part of the stand-in for the game: DataProvider, one producer of generated files.
package net.minecraft;

import java.util.concurrent.CompletableFuture;

public interface class_2405 {
	CompletableFuture<?> method_10319(); // run: writes this provider's files

	String method_10321(); // getName
}
