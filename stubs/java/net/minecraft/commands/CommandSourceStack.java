// Stand-in for CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final String textName;

    public CommandSourceStack(ServerPlayer player, String textName) {
        this.player = player;
        this.textName = textName;
    }

    /**
     * Ignores broadcastToAdmins, which the game uses to inform operators.
     */
    public void m_81354_(Component message, boolean broadcastToAdmins) { player.sendSystemMessage(message); }
    public void m_81352_(Component message) { player.sendSystemMessage(message); }
    public String m_81368_() { return textName; }
    public Vec3 m_81371_() { return player.m_20182_(); }
    public ServerLevel m_81372_() { return player.m_9236_(); }
}
