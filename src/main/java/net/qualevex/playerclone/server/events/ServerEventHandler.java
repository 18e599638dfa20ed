/*
 * On each ServerPlayer login, replays every cached skin to the clients by sending one
 * SkinSyncPacket per cache entry.
 */
package net.qualevex.playerclone.server.events;

import java.util.Map;

import net.sydetix.network.ChannelManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.qualevex.playerclone.common.network.packets.SkinSyncPacket;
import net.qualevex.playerclone.server.data.SkinCacheServer;

@Mod.EventBusSubscriber
public class ServerEventHandler {
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only ServerPlayer logins trigger the replay.
        if (!(event.getEntity() instanceof ServerPlayer))
            return;

        SkinCacheServer cache = SkinCacheServer.get();
        Map<String, SkinCacheServer.CachedSkin> skins = cache.getAllSkins();
        for (Map.Entry<String, SkinCacheServer.CachedSkin> entry : skins.entrySet()) {
            String username = entry.getKey();
            SkinCacheServer.CachedSkin skin = entry.getValue();
            SkinSyncPacket packet = new SkinSyncPacket(username, skin.imageData, skin.model);
            // Each packet goes to all clients, not just the one joining. Entries are sent whether
            // or not isExpired would report them expired.
            ChannelManager.sendToAllClients(packet);
        }
    }
}
