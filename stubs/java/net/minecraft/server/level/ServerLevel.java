// Stand-in for ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final List<Entity> entities = new ArrayList<>();
    private final DimensionDataStorage dataStorage;

    public ServerLevel(Map<String, CompoundTag> savedData) { this.dataStorage = new DimensionDataStorage(savedData); }

    @Override
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public List<Entity> m_8583_() {
        entities.removeIf(Entity::m_213877_);
        return List.copyOf(entities);
    }

    public <T extends Entity> List<? extends T> m_143280_(EntityTypeTest<Entity, T> test, Predicate<? super T> filter) {
        return m_8583_().stream().map(test::tryCast).filter(entity -> entity != null && filter.test(entity)).toList();
    }

    /**
     * Only ticks entities and ignores hasTimeLeft.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        m_8583_().stream().filter(entity -> !entity.m_213877_()).forEach(Entity::m_8119_);
    }

    public DimensionDataStorage m_8895_() { return dataStorage; }
}
