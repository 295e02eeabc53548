// Part of the stand-in for Fabric Loader: the start class; boots the game's stand-in and calls the mod's entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1299;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public final class StandIn {
	public static MinecraftServer server;
	public static class_3222 player;
	public static class_310 client;
	public static Map<class_1299<?>, class_897<?, ?>> renderers;
	private static JsonObject entrypoints;

	private StandIn() {
	}

	/** Starts the server, its worlds, the client and one player, then the main and client entrypoints; once per JVM. */
	public static synchronized void boot() throws Exception {
		if (server != null) {
			return;
		}
		// The game's built-in content registers itself first, as the game's bootstrap does.
		for (Class<?> content : List.of(class_1802.class, class_2246.class, class_1299.class, class_7706.class, class_9334.class, class_3417.class)) {
			Class.forName(content.getName(), true, content.getClassLoader());
		}
		// Only the first fabric.mod.json found on the class path is read, so one mod's entrypoints
		// run, where Fabric Loader gathers the entrypoints of every loaded mod.
		try (var reader = new InputStreamReader(StandIn.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		server = new MinecraftServer();
		player = new class_3222(server, server.method_30002(), "Player");
		player.method_5814(0.5, 64, 0.5);
		server.method_3760().join(player);
		client = new class_310(new class_1937(class_1937.field_25179, true, -64, 384), player);
		for (ModInitializer initializer : StandIn.<ModInitializer>entrypoints("main")) {
			initializer.onInitialize();
		}
		for (ClientModInitializer initializer : StandIn.<ClientModInitializer>entrypoints("client")) {
			initializer.onInitializeClient();
		}
		renderers = class_5619.method_32176(new class_5617.class_5618(new class_5599()));
	}

	/** Runs the fabric-datagen entrypoints, writing their files under the output folder. */
	public static void datagen(Path output) throws Exception {
		boot();
		FabricDataGenerator generator = new FabricDataGenerator(output);
		for (DataGeneratorEntrypoint entrypoint : StandIn.<DataGeneratorEntrypoint>entrypoints("fabric-datagen")) {
			entrypoint.onInitializeDataGenerator(generator);
		}
		generator.run();
	}

	@SuppressWarnings("unchecked")
	private static <T> List<T> entrypoints(String name) throws Exception {
		List<T> instances = new ArrayList<>();
		if (entrypoints.has(name)) {
			for (JsonElement className : entrypoints.getAsJsonArray(name)) {
				// Each entry must be a bare class name built with its no-argument constructor;
				// Fabric Loader also takes entries written as objects with an adapter and value,
				// and references to a static field or method.
				instances.add((T) Class.forName(className.getAsString()).getConstructor().newInstance());
			}
		}
		return instances;
	}

	public static void main(String[] args) throws Exception {
		if (args.length == 2 && args[0].equals("datagen")) {
			Path output = Path.of(args[1]);
			datagen(output);
			try (Stream<Path> files = Files.walk(output)) {
				files.filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("wrote " + output.relativize(file)));
			}
			return;
		}
		boot();
		print("item groups", class_7923.field_44687);
		print("data component types", class_7923.field_49658);
		print("entity types", class_7923.field_41177);
		print("items", class_7923.field_41178);
		print("blocks", class_7923.field_41175);
		print("sound events", class_7923.field_41172);
		print("block entity types", class_7923.field_41181);
		BiomeModifications.SPAWNS.forEach(spawn -> System.out.println("spawn: " + spawn.type() + " " + spawn.group() + " weight " + spawn.weight() + ", " + spawn.min() + " to " + spawn.max()));
		BiomeModifications.FEATURES.forEach(feature -> System.out.println("feature: " + feature.key().method_29177() + " at " + feature.step()));
		KeyBindingHelper.registered().forEach(key -> System.out.println("key binding: " + key.method_1431() + " on " + key.method_1429().method_1444()));
		EntityModelLayerRegistry.PROVIDERS.keySet().forEach(layer -> System.out.println("model layer: " + layer));
		renderers.forEach((type, renderer) -> System.out.println("renderer: " + type + " -> " + renderer.getClass().getSimpleName()));
	}

	private static void print(String name, class_2378<?> registry) {
		List<String> ids = registry.method_10235().stream().filter(id -> id.method_12836().equals("torchwood")).map(Object::toString).toList();
		System.out.println(name + " (" + ids.size() + "): " + String.join(", ", ids));
	}
}
