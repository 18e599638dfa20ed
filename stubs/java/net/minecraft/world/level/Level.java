// Stand-in for Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    private final Map<BlockPos, BlockState> changed = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        // Unset positions give stone if m_123342_ is under 64, else air; Minecraft reads loaded
        // chunks.
        return changed.getOrDefault(pos, (pos.m_123342_() < 64 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        changed.put(pos, state);
        return true;
    }

    public boolean m_5776_() { return false; }

    public abstract boolean m_7967_(Entity entity);
}
