package net.sydetix.utils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class PlayerHelpers {

    /**
     * Devuelve el ServerLevel de un jugador servidor.
     */
    public static ServerLevel getServerLevel(ServerPlayer player) {
        // Fetch this each time rather than caching it, since the player can change level.
        return player.m_9236_();
    }
}
