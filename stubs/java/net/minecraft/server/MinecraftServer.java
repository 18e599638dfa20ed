// Stand-in for MinecraftServer.
package net.minecraft.server;

import java.util.HashMap;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    /**
     * Holds a single level, while the game has several dimensions.
     */
    private final ServerLevel overworld = new ServerLevel(new HashMap<>());
    private final Commands commands = new Commands();

    public MinecraftServer() { ServerLifecycleHooks.currentServer = this; }
    public ServerLevel m_129783_() { return overworld; }
    public Commands m_129892_() { return commands; }
}
