// Stand-in for NetworkEvent.
package net.minecraftforge.network;

public class NetworkEvent {

    public static class Context {

        /**
         * Runs the task at once on the calling thread, unlike Forge's main-thread queue.
         */
        public void enqueueWork(Runnable task) { task.run(); }
        public void setPacketHandled(boolean handled) {}
    }
}
