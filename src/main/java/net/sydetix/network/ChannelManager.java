/*
 * Owns one Forge SimpleChannel and registers packet classes on it, wrapping Forge's raw buffers
 * and contexts in EverBuffer and EverContext so each packet encodes, decodes and handles itself
 * through those types. sendToAllClients broadcasts over the same channel.
 */
package net.sydetix.network;

import java.util.Optional;
import java.util.function.Function;

import net.sydetix.network.annotations.EverPacket;
import net.sydetix.network.io.EverBuffer;
import net.sydetix.network.io.EverContext;
import net.sydetix.network.packets.PacketBase;
import net.sydetix.resources.EverLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ChannelManager {
    private static final String VERSION = "1";
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            EverLocation.parse("sydetix", "main"), () -> VERSION, VERSION::equals, VERSION::equals);
    private static int nextId = 0;

    /**
     * Registra un paquete con la dirección de su @EverPacket y su decodificador.
     */
    public static <T extends PacketBase> void register(Class<T> type, Function<EverBuffer, T> decoder) {
        CHANNEL.registerMessage(nextId++, type,
                (packet, buffer) -> packet.encode(new EverBuffer(buffer)),
                buffer -> decoder.apply(new EverBuffer(buffer)),
                (packet, context) -> packet.handle(new EverContext(context)),
                Optional.of(type.getAnnotation(EverPacket.class).direction()));
    }

    public static void sendToAllClients(PacketBase packet) {
        CHANNEL.send(PacketDistributor.ALL.noArg(), packet);
    }
}
