// Part of the stand-in for the game: MutableText, a literal or translatable text with formatting.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class class_5250 implements class_2561 {
	private static Map<String, String> lang;
	private final String literal;
	private final String key;
	private final Object[] args;
	final List<class_124> formats = new ArrayList<>();

	class_5250(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public class_5250 method_27692(class_124 formatting) {
		formats.add(formatting);
		return this;
	}

	@Override
	public String getString() {
		if (literal != null) {
			return literal;
		}
		String format = lang().get(key);
		if (format == null) {
			return key;
		}
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			shown[i] = args[i] instanceof class_2561 text ? text.getString() : String.valueOf(args[i]);
		}
		try {
			// String.format accepts more specifiers than the game, which substitutes only %s, %n$s
			// and %%. On a bad pattern, both show the raw translated pattern.
			return String.format(format, shown);
		} catch (IllegalFormatException e) {
			return format;
		}
	}

	// Every assets/<ns>/lang/en_us.json on the classpath, read once.
	private static synchronized Map<String, String> lang() {
		if (lang == null) {
			lang = new HashMap<>();
			try {
				for (URL root : Collections.list(class_5250.class.getClassLoader().getResources("assets"))) {
					URI uri = root.toURI();
					Path assets;
					try {
						assets = Path.of(uri);
					} catch (FileSystemNotFoundException e) {
						assets = FileSystems.newFileSystem(uri, Map.of()).provider().getPath(uri);
					}
					try (Stream<Path> namespaces = Files.list(assets)) {
						for (Path file : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList()) {
							try (Reader reader = Files.newBufferedReader(file)) {
								for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
									lang.put(e.getKey(), e.getValue().getAsString());
								}
							}
						}
					}
				}
			} catch (IOException | java.net.URISyntaxException e) {
				throw new IllegalStateException("Cannot read the language files", e);
			}
		}
		return lang;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_5250 t && Objects.equals(literal, t.literal) && Objects.equals(key, t.key)
				&& Arrays.deepEquals(args, t.args) && formats.equals(t.formats);
	}

	@Override
	public int hashCode() {
		return Objects.hash(literal, key, Arrays.deepHashCode(args), formats);
	}

	@Override
	public String toString() {
		return literal != null ? "literal{" + literal + "}" + formats : "translation{" + key + ", " + Arrays.toString(args) + "}" + formats;
	}
}
