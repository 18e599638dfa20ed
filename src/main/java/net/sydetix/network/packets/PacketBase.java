package net.sydetix.network.packets;

import net.sydetix.network.io.EverBuffer;
import net.sydetix.network.io.EverContext;

/**
 * Paquete base para el sistema de red de EverAPI.
 * Contiene metodos abstractos para codificacion y manejo de red.
 */
public abstract class PacketBase {

    /**
     * Codifica los datos del paquete en el buffer.
     *
     * @param buffer Buffer
     */
    public abstract void encode(EverBuffer buffer);

    /**
     * Maneja el paquete cuando llega al destino.
     *
     * @param context Context
     */
    public abstract void handle(EverContext context);
}
