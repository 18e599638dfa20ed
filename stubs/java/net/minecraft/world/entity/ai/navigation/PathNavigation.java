// Stand-in for PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 destination;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        this.destination = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
        return true;
    }

    public boolean m_5624_(Entity entity, double speedModifier) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier);
    }

    public void m_26573_() { destination = null; }
    public boolean m_6342_(BlockPos pos) { return !mob.f_19853_.m_8055_(pos.m_7495_()).m_60795_(); }

    /**
     * Slides the mob straight at the destination, speedModifier times the speed attribute per
     * tick, with no block checks; Minecraft walks a computed path through its move control.
     */
    public void tick() {
        if (destination == null) return;
        Vec3 position = mob.m_20182_();
        double step = speedModifier * mob.m_21133_(Attributes.f_22279_);
        double fraction = Math.min(1, step / Math.sqrt(position.m_82557_(destination)));
        mob.m_6034_(position.f_82479_ + (destination.f_82479_ - position.f_82479_) * fraction,
                position.f_82480_ + (destination.f_82480_ - position.f_82480_) * fraction,
                position.f_82481_ + (destination.f_82481_ - position.f_82481_) * fraction);
        if (fraction == 1) destination = null;
    }
}
