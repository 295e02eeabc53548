// Part of the stand-in for the game: ItemStack, an item with a count and its data components.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	public static final Codec<class_1799> field_24671 = new Codec<>() {
		@Override
		@SuppressWarnings({"unchecked", "rawtypes"})
		public DataResult<JsonElement> encodeStart(JsonOps ops, class_1799 stack) {
			JsonObject json = new JsonObject();
			json.addProperty("id", String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())));
			json.addProperty("count", stack.method_7947());
			JsonObject components = new JsonObject();
			// Every component is written, the item's defaults included, while the game's codec
			// writes only the changes from those defaults.
			for (Map.Entry<class_9331<?>, Object> entry : stack.components.entrySet()) {
				Codec codec = entry.getKey().method_57875();
				if (codec != null) {
					DataResult<JsonElement> value = codec.encodeStart(ops, entry.getValue());
					if (value.result().isEmpty()) {
						return value;
					}
					components.add(entry.getKey().toString(), value.result().get());
				}
			}
			json.add("components", components);
			return DataResult.success(json);
		}

		@Override
		public DataResult<class_1799> parse(JsonOps ops, JsonElement input) {
			try {
				JsonObject json = input.getAsJsonObject();
				class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(json.get("id").getAsString()));
				if (item == null) {
					return DataResult.error(() -> "Unknown item: " + json.get("id"));
				}
				// Any count is accepted here, while the game's codec takes only counts from 1 to
				// 99 and rejects air.
				class_1799 stack = new class_1799(item, json.get("count").getAsInt());
				for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("components").entrySet()) {
					class_9331<?> type = class_7923.field_49658.method_63535(class_2960.method_60654(entry.getKey()));
					if (type == null || type.method_57875() == null) {
						return DataResult.error(() -> "Unknown component: " + entry.getKey());
					}
					DataResult<?> value = type.method_57875().parse(ops, entry.getValue());
					if (value.result().isEmpty()) {
						return DataResult.error(() -> "Bad component " + entry.getKey());
					}
					stack.components.put(type, value.result().get());
				}
				return DataResult.success(stack);
			} catch (RuntimeException e) {
				return DataResult.error(e::toString);
			}
		}
	};

	public static final class_9139<class_9129, class_1799> field_48349 = new class_9139<>() {
		@Override
		@SuppressWarnings({"unchecked", "rawtypes"})
		public void encode(class_9129 buf, class_1799 stack) {
			buf.writeInt(stack.method_7947());
			if (stack.method_7960()) {
				return;
			}
			buf.method_10814(String.valueOf(class_7923.field_41178.method_10221(stack.item)));
			// The whole component map is sent here, where the game sends only the changes from the
			// item's defaults.
			Map<class_9331<?>, Object> synced = new LinkedHashMap<>(stack.components);
			synced.keySet().removeIf(type -> type.method_57878() == null);
			buf.writeInt(synced.size());
			synced.forEach((type, value) -> {
				buf.method_10814(type.toString());
				((class_9139) type.method_57878()).encode(buf, value);
			});
		}

		@Override
		@SuppressWarnings({"unchecked", "rawtypes"})
		public class_1799 decode(class_9129 buf) {
			int count = buf.readInt();
			if (count <= 0) {
				return field_8037;
			}
			class_1799 stack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(buf.method_19772())), count);
			for (int i = buf.readInt(); i > 0; i--) {
				class_9331 type = class_7923.field_49658.method_63535(class_2960.method_60654(buf.method_19772()));
				stack.components.put(type, ((class_9139) type.method_57878()).decode(buf));
			}
			return stack;
		}
	};

	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
		this.components = new LinkedHashMap<>(this.item == null ? Map.of() : this.item.components);
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public boolean method_7960() {
		return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		method_7939(count - amount);
	}

	public int method_7914() {
		return method_7909().method_7882();
	}

	public boolean method_7946() {
		return method_7914() > 1 && method_7936() == 0;
	}

	public int method_7919() {
		return Math.max(0, method_57825(class_9334.DAMAGE, 0));
	}

	public void method_7974(int damage) {
		method_57379(class_9334.DAMAGE, Math.clamp(damage, 0, method_7936()));
	}

	public int method_7936() {
		// Read from the item alone, while in the game a max-damage component on the stack decides.
		return method_7960() ? 0 : item.maxDamage;
	}

	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		if (method_7936() <= 0 || entity instanceof class_1657 player && player.method_56992()) {
			return;
		}
		// Enchantments don't change the amount here, and breaking plays no sound and fires no
		// event, unlike the game.
		int damage = method_7919() + amount;
		if (damage >= method_7936()) {
			method_7934(1);
			damage = 0;
		}
		method_57379(class_9334.DAMAGE, damage);
	}

	public class_1799 method_7971(int amount) {
		class_1799 split = method_46651(Math.min(amount, method_7947()));
		method_7934(split.method_7947());
		return split;
	}

	public class_1799 method_7972() {
		return method_46651(count);
	}

	public class_1799 method_46651(int count) {
		if (method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(item, count);
		copy.components.clear();
		copy.components.putAll(components);
		return copy;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public static boolean method_31577(class_1799 a, class_1799 b) {
		return a.method_7909() == b.method_7909() && (a.method_7960() && b.method_7960() || a.components.equals(b.components));
	}

	public static boolean method_57362(List<class_1799> a, List<class_1799> b) {
		if (a.size() != b.size()) {
			return false;
		}
		for (int i = 0; i < a.size(); i++) {
			if (a.get(i).method_7947() != b.get(i).method_7947() || !method_31577(a.get(i), b.get(i))) {
				return false;
			}
		}
		return true;
	}

	public static int method_57361(List<class_1799> stacks) {
		int hash = 0;
		for (class_1799 stack : stacks) {
			hash = 31 * hash + (stack.method_7960() ? 0 : Objects.hash(stack.item, stack.count, stack.components));
		}
		return hash;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T method_57825(class_9331<? extends T> type, T fallback) {
		T value = method_57824(type);
		return value == null ? fallback : value;
	}

	public boolean method_57826(class_9331<?> type) {
		return components.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) {
		return (T) components.put(type, value);
	}

	public class_2561 method_7964() {
		// Always the translated item name; the game shows a custom name component first when the
		// stack has one.
		return class_2561.method_43471(method_7909().method_7876());
	}

	public boolean method_31578() {
		return method_7909().method_31567(this);
	}

	public int method_31579() {
		return method_7909().method_31569(this);
	}

	public int method_31580() {
		return method_7909().method_31571(this);
	}

	@Override
	public String toString() {
		return method_7947() + " " + method_7909();
	}

}
