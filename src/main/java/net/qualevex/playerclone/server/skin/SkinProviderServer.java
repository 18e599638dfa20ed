/*
 * Serves a skin for a username from the cache when fresh, otherwise downloads and stores it, then
 * broadcasts it to all clients.
 */
package net.qualevex.playerclone.server.skin;

import net.sydetix.network.ChannelManager;
import net.qualevex.playerclone.MainMod;
import net.qualevex.playerclone.common.network.packets.SkinSyncPacket;
import net.qualevex.playerclone.server.data.SkinCacheServer;

public class SkinProviderServer {
    public static void loadAndSendSkin(String username) {
        SkinCacheServer cache = SkinCacheServer.get();
        SkinCacheServer.CachedSkin cached = null;
        // An expired entry is removed before the download, so if the download then fails the
        // username has no entry and nothing is sent.
        if (cache.contains(username)) {
            if (!cache.isExpired(username))
                cached = cache.getSkin(username);
            else
                cache.removeSkin(username);
        }
        if (cached == null) {
            SkinData skin = downloadSkin(username);
            if (skin == null)
                return;
            cache.putSkin(username, skin);
            // Reads back the stored CachedSkin so the packet is built from the entry just written.
            cached = cache.getSkin(username);
        }
        SkinSyncPacket packet = new SkinSyncPacket(username, cached.imageData, cached.model);
        ChannelManager.sendToAllClients(packet);
    }

    private static SkinData downloadSkin(String username) {
        try {
            if (username.startsWith("tlauncher-"))
                return TlauncherSkinProvider.getSkin(username.replace("tlauncher-", ""));
            else {
                return MojangSkinProvider.getSkin(username);
            }
        } catch (Exception e) {
            MainMod.LOGGER.error("Error downloading skin for {}", username, e);
        }
        return null;
    }
}
