/*
 * Holds a clone's two combat flags and writes them to, or reads them from, an NBT compound tag
 * under fixed string keys.
 */
package net.qualevex.playerclone.common.entities.data;

import net.minecraft.nbt.CompoundTag;

public class PlayerCloneEntityData {
    // Lógica de combate
    private boolean aggressiveMode = false;
    private boolean fightAsTeam = true; // Ataque en grupo

    public void setAggressiveMode(boolean value) {
        this.aggressiveMode = value;
    }

    public boolean isAggressiveMode() {
        return aggressiveMode;
    }

    public void setFightAsTeam(boolean value) {
        this.fightAsTeam = value;
    }

    public boolean isFightAsTeam() {
        return fightAsTeam;
    }

    public void saveToNBT(CompoundTag tag) {
        // This key string must match the one read in loadFromNBT exactly, or saved values are
        // ignored on load.
        tag.m_128379_("aggresiveMode", aggressiveMode);
        tag.m_128379_("fightAsTeam", fightAsTeam);
    }

    public void loadFromNBT(CompoundTag tag) {
        // Each flag is read only if its key exists, so a tag missing a key leaves the current
        // value in place: false for aggressive mode and true for team fighting on a fresh
        // instance.
        if (tag.m_128441_("aggresiveMode"))
            aggressiveMode = tag.m_128471_("aggresiveMode");

        if (tag.m_128441_("fightAsTeam"))
            fightAsTeam = tag.m_128471_("fightAsTeam");
    }
}
