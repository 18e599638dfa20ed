package net.sydetix.network.io;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Clase envolvente para FriendlyByteBuf.
 *
 * Actua como envolvente para FriendlyByteBuf (el buffer nativo de Minecraft)
 * y proporciona acceso a sus metodos para codificacion y decodificacion de datos en paquetes.
 */
public class EverBuffer extends FriendlyByteBuf {

    /**
     * Crea un EverBuffer a partir de un ByteBuf base.
     *
     * @param buf Buffer original de Netty.
     */
    public EverBuffer(ByteBuf buf) {
        // Adds no state of its own. Packet code takes EverBuffer and uses the FriendlyByteBuf
        // methods unchanged.
        super(buf);
    }
}
