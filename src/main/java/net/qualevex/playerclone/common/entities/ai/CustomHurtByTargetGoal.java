package net.qualevex.playerclone.common.entities.ai;

import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;

/**
 * Retaliation yields to clone-versus-clone fights, so a hit from elsewhere does not pull the clone
 * off another clone.
 */
public class CustomHurtByTargetGoal extends HurtByTargetGoal {
    private final PlayerCloneEntity clone;

    public CustomHurtByTargetGoal(PlayerCloneEntity clone) {
        super(clone);
        this.clone = clone;
    }

    @Override
    public boolean m_8036_() {
        // Si el clon ya persigue un PlayerCloneEntity, no se activa
        if (clone.m_5448_() instanceof PlayerCloneEntity) {
            return false;
        }
        return super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        // Mientras persigue un PlayerCloneEntity, no se mantiene como objetivo
        if (clone.m_5448_() instanceof PlayerCloneEntity) {
            return false;
        }
        return super.m_8045_();
    }
}
