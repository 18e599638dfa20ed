// Stand-in for CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    private <T> T get(String key, Class<T> type, T fallback) {
        Object value = tags.get(key);
        // A value of another type gives the fallback, while the game's numeric getters also read
        // other number tags.
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    public void m_128359_(String key, String value) { tags.put(key, value); }
    public String m_128461_(String key) { return get(key, String.class, ""); }
    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    public boolean m_128471_(String key) { return get(key, Boolean.class, false); }
    public void m_128356_(String key, long value) { tags.put(key, value); }
    public long m_128454_(String key) { return get(key, Long.class, 0L); }
    public void m_128382_(String key, byte[] value) { tags.put(key, value); }
    public byte[] m_128463_(String key) { return get(key, byte[].class, new byte[0]); }
    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
    public CompoundTag m_128469_(String key) { return get(key, CompoundTag.class, new CompoundTag()); }
    public Set<String> m_128431_() { return tags.keySet(); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
}
