/*
 * Base for per-level saved data: subclasses supply read and write, and m_7176_ forwards saving to
 * write. In get, the load function builds an empty instance from the factory and fills it with
 * read, so read must work on a fresh object; the factory itself is passed as well.
 */
package net.sydetix.world.level;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public abstract class EverSavedData extends SavedData {

    protected abstract void read(CompoundTag tag);

    protected abstract CompoundTag write(CompoundTag tag);

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        return write(tag);
    }

    /**
     * Obtiene los datos con ese nombre del almacenamiento del nivel, o los crea.
     */
    public static <T extends EverSavedData> T get(ServerLevel level, String name, Supplier<T> factory) {
        return level.m_8895_().m_164861_(tag -> {
            T data = factory.get();
            data.read(tag);
            return data;
        }, factory, name);
    }
}
