// Part of the stand-in for the game: PacketByteBuf, a growable byte buffer with a read index.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_2540 {
	private ByteBuffer data = ByteBuffer.allocate(32);
	private int readIndex;

	public class_2540() {
	}

	private ByteBuffer out(int size) {
		if (data.remaining() < size) data = ByteBuffer.allocate(2 * data.capacity() + size).put(data.flip());
		return data;
	}

	// Skips size readable bytes, returning where they start.
	private int in(int size) {
		if (readableBytes() < size) throw new IndexOutOfBoundsException("Need " + size + " bytes, " + readableBytes() + " readable");
		return (readIndex += size) - size;
	}

	public int readableBytes() { return data.position() - readIndex; }

	public class_2540 writeInt(int value) { out(4).putInt(value); return this; }

	public int readInt() { return data.getInt(in(4)); }

	public class_2540 writeFloat(float value) { out(4).putFloat(value); return this; }

	public float readFloat() { return data.getFloat(in(4)); }

	public class_2540 method_52940(double value) { out(8).putDouble(value); return this; }

	public double readDouble() { return data.getDouble(in(8)); }

	public class_2540 method_52964(boolean value) { out(1).put((byte) (value ? 1 : 0)); return this; }

	public boolean readBoolean() { return data.get(in(1)) != 0; }

	public class_2540 method_10797(UUID uuid) { out(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()); return this; }

	public UUID method_10790() { return new UUID(data.getLong(in(8)), data.getLong(in(8))); }

	// writeVarInt: seven bits a byte, low bits first
	public class_2540 method_10804(int value) {
		for (; (value & ~0x7F) != 0; value >>>= 7) out(1).put((byte) (value & 0x7F | 0x80));
		out(1).put((byte) value);
		return this;
	}

	// readVarInt
	public int method_10816() {
		int value = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			byte b = data.get(in(1));
			value |= (b & 0x7F) << shift;
			if (b >= 0) return value;
		}
		throw new IllegalStateException("VarInt too big");
	}

	// UTF-8 bytes after their count as a VarInt; at most 32767 chars, as in the game
	public class_2540 method_10814(String value) {
		// Errors here are IllegalArgumentException and IllegalStateException; the game throws
		// Netty's EncoderException and DecoderException.
		if (value.length() > 32767) throw new IllegalArgumentException("String too long: " + value.length());
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		method_10804(utf8.length).out(utf8.length).put(utf8);
		return this;
	}

	/**
	 * Unlike the game, the read length is not capped and the decoded string length is not checked.
	 */
	public String method_19772() {
		int length = method_10816();
		if (length < 0) throw new IllegalStateException("Negative string length " + length);
		return new String(data.array(), in(length), length, StandardCharsets.UTF_8);
	}
}
