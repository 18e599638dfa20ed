/*
 * Keeps a per-username skin cache of image bytes, model and caching time, which persists through
 * the "Skins" compound tag built in write and read back in read. The instance comes from get,
 * which passes DATA_NAME and the constructor to EverSavedData.get. putSkin and removeSkin call
 * m_77762_ after changing the map, while lookups only read it. isExpired reports expiry, but
 * nothing here removes stale entries, so callers decide when to drop them.
 */
package net.qualevex.playerclone.server.data;

import java.util.HashMap;
import java.util.Map;

import net.sydetix.world.level.EverSavedData;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.qualevex.playerclone.server.skin.SkinData;

public class SkinCacheServer extends EverSavedData {
    // Almacena username y su skin
    private final Map<String, CachedSkin> cachedSkins = new HashMap<>();
    public static final String DATA_NAME = "skin_cache_data";
    /**
     * 3,600,000 ms per hour, times 24, times 7 gives 604,800,000 ms, which is one week.
     */
    public static final long EXPIRATION_TIME_MS = 60 * 60 * 1000L * 24 * 7;

    @Override
    protected void read(CompoundTag tag) {
        // Clearing first means a reload replaces the map instead of merging old entries with the
        // saved ones.
        cachedSkins.clear();
        CompoundTag skinsTag = tag.m_128469_("Skins");
        for (String key : skinsTag.m_128431_()) {
            CompoundTag skinTag = skinsTag.m_128469_(key);
            byte[] image = skinTag.m_128463_("Image");
            // valueOf throws IllegalArgumentException if the stored name matches neither WIDE nor
            // SLIM.
            SkinData.Model model = SkinData.Model.valueOf(skinTag.m_128461_("Model"));
            long timestamp = skinTag.m_128454_("Timestamp");
            cachedSkins.put(key, new CachedSkin(image, model, timestamp));
        }
    }

    @Override
    protected CompoundTag write(CompoundTag tag) {
        CompoundTag skinsTag = new CompoundTag();
        for (Map.Entry<String, CachedSkin> entry : cachedSkins.entrySet()) {
            CachedSkin skin = entry.getValue();
            CompoundTag skinTag = new CompoundTag();
            skinTag.m_128382_("Image", skin.imageData);
            skinTag.m_128359_("Model", skin.model.name());
            skinTag.m_128356_("Timestamp", skin.timestamp);
            skinsTag.m_128365_(entry.getKey(), skinTag);
        }
        tag.m_128365_("Skins", skinsTag);
        return tag;
    }

    public void putSkin(String username, SkinData skin) {
        cachedSkins.put(username, new CachedSkin(skin.getImage(), skin.getModel(), System.currentTimeMillis()));
        m_77762_();
    }

    public CachedSkin getSkin(String username) {
        return cachedSkins.get(username);
    }

    public void removeSkin(String username) {
        cachedSkins.remove(username);
        m_77762_();
    }

    public boolean contains(String username) {
        return cachedSkins.containsKey(username);
    }

    public boolean isExpired(String username) {
        CachedSkin cached = cachedSkins.get(username);
        // A missing entry counts as expired. An entry stored 605,000,000 ms ago exceeds
        // 604,800,000 and is expired, while one exactly a week old is not.
        return cached == null || System.currentTimeMillis() - cached.timestamp > EXPIRATION_TIME_MS;
    }

    public Map<String, CachedSkin> getAllSkins() {
        // Returns an unmodifiable snapshot, so callers iterating it are not affected by later puts
        // or removes.
        return Map.copyOf(cachedSkins);
    }

    public static SkinCacheServer get(ServerLevel level) {
        return EverSavedData.get(level, DATA_NAME, SkinCacheServer::new);
    }

    public static SkinCacheServer get() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        return get(server.m_129783_());
    }

    public static class CachedSkin {
        public final byte[] imageData;
        public final SkinData.Model model;
        public final long timestamp;

        public CachedSkin(byte[] imageData, SkinData.Model model, long timestamp) {
            this.imageData = imageData;
            this.model = model;
            this.timestamp = timestamp;
        }
    }
}
