// Part of the stand-in for the game: ItemGroup, a creative tab whose entries its collector and Fabric's listeners fill.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
	private final class_2561 displayName;
	private final Supplier<class_1799> icon;
	private final class_7914 collector;
	private List<class_1799> displayStacks = List.of();

	private class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 collector) {
		this.displayName = displayName;
		this.icon = icon;
		this.collector = collector;
	}

	public class_2561 method_7737() {
		return displayName;
	}

	public class_1799 method_7747() {
		return icon.get();
	}

	public void method_47306(class_8128 displayContext) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries(new ArrayList<>());
		collector.accept(displayContext, entries);
		class_7923.field_44687.method_29113(this).ifPresent(key -> ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries));
		// Only the display stacks are kept here; the game also fills a separate set for the search
		// tab.
		displayStacks = entries.stacks();
	}

	public List<class_1799> method_47313() {
		return displayStacks;
	}

	/**
	 * An empty type here; the game's display context carries the enabled features, an operator
	 * flag and a registry lookup.
	 */
	public static class class_8128 {
	}

	@FunctionalInterface
	public interface class_7914 {
		void accept(class_8128 displayContext, class_7704 entries);
	}

	public interface class_7704 {
		void method_45420(class_1799 stack);

		default void method_45421(class_1935 item) {
			method_45420(new class_1799(item));
		}
	}

	public static class class_7913 {
		private class_2561 displayName = class_2561.method_43470("");
		private Supplier<class_1799> icon = () -> class_1799.field_8037;
		private class_7914 collector = (context, entries) -> {
		};

		public class_7913 method_47321(class_2561 displayName) {
			this.displayName = displayName;
			return this;
		}

		public class_7913 method_47320(Supplier<class_1799> icon) {
			this.icon = icon;
			return this;
		}

		public class_7913 method_47317(class_7914 collector) {
			this.collector = collector;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(displayName, icon, collector);
		}
	}
}
