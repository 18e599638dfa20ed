package net.qualevex.playerclone.client.skin;

import java.util.UUID;

import net.sydetix.client.resources.DefaultSkinHelpers;
import net.minecraft.resources.ResourceLocation;
import net.qualevex.playerclone.client.data.SkinCacheClient;
import net.qualevex.playerclone.server.skin.SkinData;

/**
 * Proporciona la skin y el modelo de un jugador, con la skin predeterminada como respaldo.
 */
public class SkinProviderClient {

    /**
     * UUID fijo usado para obtener la skin predeterminada.
     */
    private static final UUID STEVE_UUID = new UUID(0L, 0L);

    public static ResourceLocation getSkin(String username) {
        // Checked first because the cache map rejects null keys. Empty names skip the lookup too.
        if (username == null || username.isEmpty()) {
            return DefaultSkinHelpers.getDefaultSkin(STEVE_UUID);
        }

        // Con skin cacheada
        if (SkinCacheClient.contains(username)) {
            // The cache never removes entries, so a name found by contains is still present here.
            return SkinCacheClient.getSkin(username);
        }

        // Sin skin cacheada: skin predeterminada
        return DefaultSkinHelpers.getDefaultSkin(STEVE_UUID);
    }

    public static boolean hasSkin(String username) {
        return username != null && SkinCacheClient.contains(username);
    }

    /**
     * There is no null check here. Callers must pass a non-null name, as the renderer does through
     * hasSkin.
     */
    public static SkinData.Model getModel(String username) {
        return SkinCacheClient.getModel(username);
    }
}
