/*
 * Base for pathfinding mobs: the overridden m_8097_ runs the parent's version and then the
 * abstract defineEverSynchedData, where subclasses add their synced entries through define;
 * everLevel and onEverGround read inherited fields.
 */
package net.sydetix.world.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class EverEntity extends PathfinderMob {

    protected EverEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        defineEverSynchedData();
    }

    /**
     * Runs after the parent's entries, so subclass accessors are defined last.
     */
    protected abstract void defineEverSynchedData();

    protected <T> void define(EntityDataAccessor<T> accessor, T value) {
        this.f_19804_.m_135372_(accessor, value);
    }

    public Level everLevel() {
        return this.f_19853_;
    }

    public boolean onEverGround() {
        return this.f_19861_;
    }
}
