// Stand-in for DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    public final Entity entity;

    /**
     * The id is discarded here.
     */
    public DamageSource(String id) { this((Entity) null); }
    private DamageSource(Entity entity) { this.entity = entity; }
    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource(mob); }
}
