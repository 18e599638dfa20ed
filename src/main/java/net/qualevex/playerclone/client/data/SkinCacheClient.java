/*
 * Stores, per username, a skin texture made from a skin image together with its arm model. Entries
 * live in a concurrent map. putSkin fills the map, and getSkin, getModel and contains read from
 * it.
 */
package net.qualevex.playerclone.client.data;

import com.mojang.blaze3d.platform.NativeImage;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.qualevex.playerclone.server.skin.SkinData;

public class SkinCacheClient {
    /**
     * Keys are the username exactly as passed to putSkin, so case matters here even though the
     * texture name is lowercased. A second put for the same name replaces the earlier entry.
     */
    private static final Map<String, CachedSkin> SKIN_CACHE = new ConcurrentHashMap<>();

    private static class CachedSkin {
        final ResourceLocation texture;
        final SkinData.Model model;

        CachedSkin(ResourceLocation texture, SkinData.Model model) {
            this.texture = texture;
            this.model = model;
        }
    }

    public static void putSkin(String username, NativeImage skinImage, SkinData.Model model) {
        DynamicTexture texture = new DynamicTexture(skinImage);
        // Two usernames that differ only in case get the same texture name but separate cache
        // entries.
        ResourceLocation location = Minecraft.m_91087_().m_91097_()
                .m_118490_(username.toLowerCase(Locale.ROOT) + "_skin", texture);

        SKIN_CACHE.put(username, new CachedSkin(location, model));
    }

    public static ResourceLocation getSkin(String username) {
        CachedSkin skin = SKIN_CACHE.get(username);
        // Returns null when no entry exists, which is why SkinProviderClient checks contains
        // first.
        return skin != null ? skin.texture : null;
    }

    public static SkinData.Model getModel(String username) {
        CachedSkin skin = SKIN_CACHE.get(username);
        // A missing entry yields WIDE rather than null, so callers can switch on the result
        // directly.
        return skin != null ? skin.model : SkinData.Model.WIDE;
    }

    public static boolean contains(String username) {
        return SKIN_CACHE.containsKey(username);
    }
}
