// Stands in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public FriendlyByteBuf copy() {
        return new FriendlyByteBuf(source.copy());
    }

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            source.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        source.writeByte(value);
    }

    public int readVarInt() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte part = source.readByte();
            value |= (part & 0x7F) << shift;
            if (part >= 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("VarInt too long");
    }

    public void writeUtf(String value) {
        writeUtf(value, Short.MAX_VALUE);
    }

    public void writeUtf(String value, int maxLength) {
        // Only chars are counted on write, whereas Minecraft also caps UTF-8 bytes at three per
        // allowed char.
        checkLength(value.length(), maxLength);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        source.writeBytes(bytes);
    }

    public String readUtf() {
        return readUtf(Short.MAX_VALUE);
    }

    public String readUtf(int maxLength) {
        int bytes = readVarInt();
        // A character takes at most three UTF-8 bytes here.
        checkLength(bytes, maxLength * 3);
        String value = source.readCharSequence(bytes, StandardCharsets.UTF_8).toString();
        checkLength(value.length(), maxLength);
        return value;
    }

    private static void checkLength(int length, int maxLength) {
        if (length > maxLength) {
            // Minecraft throws EncoderException or DecoderException instead.
            throw new IllegalArgumentException("String of " + length + ", the cap is " + maxLength);
        }
    }
}
