// Part of the stand-in for the game: World, holding block states, block entities, entities and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1922 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
	public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_nether"));
	public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_end"));
	public static final int field_30965 = 30000000; // how far from 0 a coordinate may lie

	public final class_5819 field_9229 = new class_5819();
	private final class_5321<class_1937> key;
	private final boolean client;
	private final int bottomY;
	private final int height;
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	private final List<String> sounds = new ArrayList<>();

	public class_1937(class_5321<class_1937> key, boolean client, int bottomY, int height) {
		this.key = key;
		this.client = client;
		this.bottomY = bottomY;
		this.height = height;
	}

	public MinecraftServer getServer() {
		// Always null here; in the game a server world returns its server.
		return null;
	}

	public boolean method_8608() {
		return client;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	public int method_31607() {
		return bottomY;
	}

	public int method_31605() {
		return height;
	}

	public class_5819 method_8409() {
		return field_9229;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		class_2586 old = blockEntities.remove(pos);
		if (old != null) {
			old.method_11012();
		}
		states.put(pos, state);
		if (state.method_26204() instanceof class_2343 provider) {
			class_2586 blockEntity = provider.method_10123(pos, state);
			if (blockEntity != null) {
				blockEntity.method_31662(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		// Always true here, even for a position outside the world's height or an unchanged state,
		// where the game returns false.
		return true;
	}

	public boolean method_22352(class_2338 pos, boolean drop) {
		// The drop flag is ignored: no items drop and no break effects play, unlike the game.
		return method_8501(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	@Override
	public class_3610 method_8316(class_2338 pos) {
		return new class_3610(method_8320(pos).method_26204() != class_2246.field_10382);
	}

	@SuppressWarnings("unchecked")
	public void method_18471() {
		for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
			class_2680 state = method_8320(blockEntity.method_11016());
			if (state.method_26204() instanceof class_2343 provider) {
				class_5558<class_2586> ticker = provider.method_31645(this, state, (class_2591<class_2586>) blockEntity.method_11017());
				if (ticker != null) {
					ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
				}
			}
		}
	}

	public boolean method_8649(class_1297 entity) {
		entity.world = this;
		return entities.add(entity);
	}

	void removeEntity(class_1297 entity) {
		entities.remove(entity);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (type.isInstance(entity) && (box == null || intersects(box, entity.method_5829())) && predicate.test(type.cast(entity))) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	private static boolean intersects(class_238 a, class_238 b) {
		return a.field_1323 <= b.field_1320 && a.field_1320 >= b.field_1323 && a.field_1322 <= b.field_1325
				&& a.field_1325 >= b.field_1322 && a.field_1321 <= b.field_1324 && a.field_1324 >= b.field_1321;
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		// Only the sound's id is recorded for playedSounds(); position, category, volume and pitch
		// are ignored and nothing is heard.
		sounds.add(sound.comp_3319().toString());
	}

	public void method_60511(class_1657 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
		method_43128(except, x, y, z, sound.comp_349(), category, volume, pitch);
	}

	public List<String> playedSounds() {
		return sounds;
	}
}
