// Stand-in for MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private int lastAttack = -20;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8041_() { f_25540_.m_21573_().m_26573_(); }

    // Camina hacia el objetivo y lo golpea al alcance, como mucho una vez cada 20 ticks
    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        f_25540_.m_21573_().m_5624_(target, speedModifier);
        // The reach is a fixed 4 compared with m_20280_; Minecraft's reach grows with the mob's
        // and target's widths.
        if (f_25540_.m_20280_(target) <= 4 && f_25540_.tickCount - lastAttack >= 20) {
            lastAttack = f_25540_.tickCount;
            f_25540_.m_7327_(target);
        }
    }
}
