// Stand-in for FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.SwappedByteBuf;

import java.nio.charset.StandardCharsets;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends SwappedByteBuf {

    public FriendlyByteBuf(ByteBuf buf) { super(buf); }
    public String m_130277_() { return new String(m_130052_(), StandardCharsets.UTF_8); }
    public FriendlyByteBuf m_130070_(String value) { return m_130087_(value.getBytes(StandardCharsets.UTF_8)); }

    public byte[] m_130052_() {
        // Lengths are 4-byte ints here, while the game writes VarInts, so the bytes differ.
        byte[] bytes = new byte[readInt()];
        readBytes(bytes);
        return bytes;
    }

    public FriendlyByteBuf m_130087_(byte[] bytes) {
        writeInt(bytes.length);
        writeBytes(bytes);
        return this;
    }
}
