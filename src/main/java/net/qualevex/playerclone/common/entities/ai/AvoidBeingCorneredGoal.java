/*
 * Lets a clone break free when it has stayed still, has been hit and has blocks on several sides.
 * Every availability check updates a stuck counter and the last position. On start the goal picks
 * a random open direction, sends the navigator 4 blocks that way, and then ends at once.
 */
package net.qualevex.playerclone.common.entities.ai;

import java.util.EnumSet;

import net.sydetix.core.EverBlockPos;
import net.sydetix.world.entity.EverEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class AvoidBeingCorneredGoal extends Goal {
    private final EverEntity clone;
    /**
     * Position from the previous availability check. It is null until the first check, so that
     * check never counts as stuck.
     */
    private Vec3 lastPosition;
    private int stuckTicks = 0;
    /**
     * The counter has to exceed this value, so 21 consecutive still checks are needed.
     */
    private static final int STUCK_THRESHOLD = 20;
    private static final int ESCAPE_DISTANCE = 4;

    public AvoidBeingCorneredGoal(EverEntity clone) {
        this.clone = clone;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        Vec3 currentPos = clone.m_20182_();
        
        // A change in position below 0.01 between checks counts as standing still. Any larger move
        // resets the count to 0.
        if (lastPosition != null && currentPos.m_82557_(lastPosition) < 0.01) {
            stuckTicks++;
        } else {
            stuckTicks = 0;
        }
        
        lastPosition = currentPos;
        
        boolean isStuck = stuckTicks > STUCK_THRESHOLD;
        boolean recentlyHurt = clone.f_20916_ > 0;
        boolean hasObstacles = isTouchingWalls();
        
        // All three conditions must hold. A clone that is blocked in but not hurt keeps adding to
        // its count without escaping.
        return isStuck && recentlyHurt && hasObstacles;
    }

    public void m_8056_() {
        Vec3 escapeDir = findEscapeDirection();
        if (escapeDir != null) {
            if (clone.onEverGround()) {
                // A jump is requested only while the clone is on the ground.
                clone.m_21569_().m_24901_();
            }

            // The target keeps the current height and moves 4 blocks along the escape direction.
            // From (10, 64, 10) with direction (0.6, 0, 0.8), the point is (12.4, 64, 13.2).
            BlockPos dest = new EverBlockPos(
                clone.m_20185_() + escapeDir.f_82479_ * ESCAPE_DISTANCE,
                clone.m_20186_(),
                clone.m_20189_() + escapeDir.f_82481_ * ESCAPE_DISTANCE
            );
            
            clone.m_21573_().m_26519_(dest.m_123341_(), dest.m_123342_(), dest.m_123343_(), 1.3D);
        }
        
        // Reset even when no direction was found, so the clone has to stay still for another 21
        // checks before it tries again.
        stuckTicks = 0;
    }

    public boolean m_8045_() {
        // Returning false ends the goal right after it starts, leaving the path with the
        // navigator. The goal does no work per tick.
        return false;
    }

    private boolean isTouchingWalls() {
        BlockPos pos = clone.m_20183_();
        Level level = clone.everLevel();
        int touching = 0;
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockState state = level.m_8055_(pos.m_121945_(dir));
            if (!state.m_60795_()) touching++;
        }
        // Counts neighbours on the four horizontal sides where m_60795_ is false; two or more
        // means cornered. Blocks above and below are not checked.
        return touching >= 2;
    }

    private Vec3 findEscapeDirection() {
        // Tries up to 8 random angles. A direction passes when the block 3 out along it passes
        // m_60795_ and the navigator accepts it through m_6342_. The move target is 4 out, so that
        // exact spot is never probed. Returns null if all 8 fail.
        for (int i = 0; i < 8; i++) {
            float angle = clone.m_217043_().m_188501_() * 360.0F;
            double radians = Math.toRadians(angle);
            Vec3 dir = new Vec3(Math.cos(radians), 0, Math.sin(radians)).m_82541_();
            
            BlockPos check = new EverBlockPos(
                clone.m_20185_() + dir.f_82479_ * 3.0D,
                clone.m_20186_(),
                clone.m_20189_() + dir.f_82481_ * 3.0D
            );
            
            if (clone.everLevel().m_8055_(check).m_60795_() && clone.m_21573_().m_6342_(check)) {
                return dir;
            }
        }
        return null;
    }
}
