/*
 * Limits clone-versus-clone targeting to aggressive mode. Both the start check and the continue
 * check go through one gate, which reads the clone's data flags and, in team mode, the player
 * names.
 */
package net.qualevex.playerclone.common.entities.ai;

import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;

public class PlayerCloneTargetGoal extends NearestAttackableTargetGoal<PlayerCloneEntity> {
    private final PlayerCloneEntity clone;

    public PlayerCloneTargetGoal(PlayerCloneEntity clone) {
        super(clone, PlayerCloneEntity.class, false);
        this.clone = clone;
    }

    @Override
    public boolean m_8036_() {
        return shouldAttack(() -> super.m_8036_());
    }

    @Override
    public boolean m_8045_() {
        return shouldAttack(() -> super.m_8045_());
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
    }

    /**
     * Outside aggressive mode no clone is ever targeted, and in free-for-all the parent's choice
     * stands. In team mode the parent check runs first so that f_26050_ is set. After that only a
     * clone with a different player name passes, so "A" against "B" passes but "A" against "A"
     * does not.
     */
    private boolean shouldAttack(Supplier<Boolean> superCall) {
        if (!clone.getCloneData().isAggressiveMode()) {
            return false;
        }
        if (!clone.getCloneData().isFightAsTeam()) {
            return superCall.get();
        }
        if (superCall.get()) {
            LivingEntity target = this.f_26050_;
            if (target instanceof PlayerCloneEntity targetClone) {
                return !targetClone.getPlayerName().equals(clone.getPlayerName());
            }
        }
        return false;
    }
}
