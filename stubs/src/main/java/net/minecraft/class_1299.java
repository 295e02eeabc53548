// Part of the stand-in for the game: EntityType, with its factory, spawn group, size and key.
package net.minecraft;

import java.util.Optional;

public final class class_1299<T extends class_1297> {
	public static final class_1299<class_1531> ARMOR_STAND = vanilla("armor_stand", class_1531::new, class_1311.field_17715, 0.5F, 1.975F);
	public static final class_1299<class_1657> PLAYER = vanilla("player", null, class_1311.field_17715, 0.6F, 1.8F);
	public static final class_1299<class_1646> VILLAGER = vanilla("villager", class_1646::new, class_1311.field_17715, 0.6F, 1.95F);
	public static final class_1299<class_1498> HORSE = vanilla("horse", class_1498::new, class_1311.field_6294, 1.4F, 1.6F);
	public static final class_1299<class_1439> IRON_GOLEM = vanilla("iron_golem", class_1439::new, class_1311.field_17715, 1.4F, 2.7F);
	public static final class_1299<class_1642> ZOMBIE = vanilla("zombie", class_1642::new, class_1311.field_6302, 0.6F, 1.95F);

	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final float width;
	private final float height;
	private final class_5321<class_1299<?>> key;

	private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, class_5321<class_1299<?>> key) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.width = width;
		this.height = height;
		this.key = key;
	}

	private static <T extends class_1297> class_1299<T> vanilla(String name, class_4049<T> factory, class_1311 group, float width, float height) {
		class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60656(name));
		return class_2378.method_39197(class_7923.field_41177, key, class_1300.method_5903(factory, group).method_17687(width, height).method_5905(key));
	}

	/**
	 * PLAYER has a null factory, so this throws for it, whereas the game's player type gives null
	 * from create.
	 */
	public T method_5883(class_1937 world) {
		return factory.create(this, world);
	}

	public class_1311 method_5891() {
		return spawnGroup;
	}

	public float method_17685() {
		return width;
	}

	public float method_17686() {
		return height;
	}

	public String method_5882() {
		return "entity." + key.method_29177().method_12836() + "." + key.method_29177().method_12832();
	}

	public Optional<class_5321<class_52>> method_16351() {
		return Optional.of(class_5321.method_29179(class_7924.field_50079, key.method_29177().method_45138("entities/")));
	}

	@Override
	public String toString() {
		return key.method_29177().toString();
	}

	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static final class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private final class_1311 spawnGroup;
		private float width = 0.6F;
		private float height = 1.8F;

		private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
			this.factory = factory;
			this.spawnGroup = spawnGroup;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
			return new class_1300<>(factory, spawnGroup);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * The range and the interval below are ignored, while the game's builder stores them on
		 * the type for entity tracking.
		 */
		public class_1300<T> method_27299(int range) {
			return this;
		}

		public class_1300<T> method_27300(int interval) {
			return this;
		}

		public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
			return new class_1299<>(factory, spawnGroup, width, height, key);
		}
	}
}
