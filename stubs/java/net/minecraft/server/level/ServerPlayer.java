// Stand-in for ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<Component> received = new ArrayList<>();
    private final String name;

    public ServerPlayer(ServerLevel level, String name) {
        super(level);
        this.name = name;
    }

    public ServerLevel m_9236_() { return (ServerLevel) f_19853_; }
    /**
     * Messages are kept in received rather than sent to a client.
     */
    public void sendSystemMessage(Component message) { received.add(message); }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, name); }
}
