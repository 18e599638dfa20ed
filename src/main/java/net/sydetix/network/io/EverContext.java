package net.sydetix.network.io;

import java.util.function.Supplier;

import net.minecraftforge.network.NetworkEvent;

public class EverContext {
    private final Supplier<NetworkEvent.Context> context;

    public EverContext(Supplier<NetworkEvent.Context> context) {
        this.context = context;
    }

    /**
     * Ejecuta la tarea en el lado cliente y marca el paquete como manejado.
     */
    public void runClient(Runnable task) {
        // Network handlers run off the main thread, so the task is queued for it rather than run
        // here.
        context.get().enqueueWork(task);
        context.get().setPacketHandled(true);
    }
}
