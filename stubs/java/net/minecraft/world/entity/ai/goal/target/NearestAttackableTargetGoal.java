// Stand-in for NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.entity.EntityTypeTest;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected LivingEntity f_26050_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, mustSee, false); }

    /**
     * mustSee and mustReach are ignored and m_8036_ searches every call; Minecraft searches at
     * random intervals and can require sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        super(mob);
        this.f_26048_ = targetType;
    }

    @Override
    public boolean m_8036_() {
        m_26073_();
        return f_26050_ != null;
    }

    protected void m_26073_() {
        f_26050_ = ((ServerLevel) f_26135_.f_19853_).m_143280_(EntityTypeTest.m_156916_(f_26048_),
                        entity -> entity != f_26135_ && entity.m_6084_() && inFollowRange(entity))
                .stream().min(Comparator.comparingDouble(entity -> entity.m_20280_(f_26135_))).orElse(null);
    }

    @Override
    public void m_8056_() { f_26135_.m_6710_(f_26050_); }
}
