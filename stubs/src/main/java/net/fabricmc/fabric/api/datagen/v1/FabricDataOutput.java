// Part of the stand-in for Fabric API: where a pack's generated files go.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import net.minecraft.class_2960;

public class FabricDataOutput {
	private final Path path;

	public FabricDataOutput(Path path) {
		this.path = path;
	}

	// Writes data/<ns>/<kind>/<path>.json, pretty-printed.
	public void write(String kind, class_2960 id, JsonElement json) {
		// This method exists only in the stub; in Fabric API, providers write their files through
		// a cache writer.
		Path file = path.resolve("data/" + id.method_12836() + "/" + kind + "/" + id.method_12832() + ".json");
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
