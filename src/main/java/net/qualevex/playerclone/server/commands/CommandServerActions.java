/*
 * Carries out the clone commands on the command source's server level. spawnMultipleClones calls
 * spawnClone once per requested clone at a slightly shifted position. It then asks for the name's
 * skin once, but only if at least one clone spawned. removeClone and the battle commands go
 * through the clones returned by the level's entity query; removeClone filters them by player
 * name, and the battle commands change the combat flags of every one.
 */
package net.qualevex.playerclone.server.commands;

import javax.annotation.Nullable;

import net.sydetix.world.entity.ai.AttributeAccess;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.Vec3;
import net.qualevex.playerclone.common.commands.CommandHelper;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;
import net.qualevex.playerclone.common.registry.ModEntities;
import net.qualevex.playerclone.server.skin.SkinProviderServer;

public class CommandServerActions {

    // Spawnear clon
    @Nullable
    public static PlayerCloneEntity spawnClone(CommandSourceStack source, @Nullable String name, Vec3 pos,
            CloneCategory category) {
        ServerLevel level = source.m_81372_();

        if (level == null)
            return CommandHelper.sendServerFailure(source);

        PlayerCloneEntity clone = ModEntities.PLAYER_CLONE.get().m_20615_(level);

        if (clone == null)
            return CommandHelper.sendCreationFailed(source);

        if (name != null) {
            clone.setPlayerName(name);
        }

        // Base attributes come straight from the category; for example, PRO sets speed 0.35,
        // health 100.0, attack 4.0 and armor 3.0.
        AttributeAccess.setBaseValue(clone, Attributes.f_22279_, category.speed);
        AttributeAccess.setBaseValue(clone, Attributes.f_22276_, category.health);
        AttributeAccess.setBaseValue(clone, Attributes.f_22281_, category.attack);
        AttributeAccess.setBaseValue(clone, Attributes.f_22284_, category.armor);

        // Runs after the attribute block, so the current health, for example 20.0 for NOOB, is
        // applied once the category's health attribute is already set.
        clone.m_21153_((float) category.health);
        clone.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0);
        level.m_7967_(clone);

        return clone;
    }

    public static int spawnMultipleClones(CommandSourceStack source, String name, Vec3 pos, int amount, CloneCategory category) {
        int spawned = 0;

        for (int i = 0; i < amount; i++) {
            // Each offset lies in [-0.25, 0.25), so clones spread within half a block around pos
            // in X and Z and keep the same Y.
            double offsetX = (Math.random() - 0.5) * 0.5;
            double offsetZ = (Math.random() - 0.5) * 0.5;
            Vec3 spreadPos = new Vec3(pos.f_82479_ + offsetX, pos.f_82480_, pos.f_82481_ + offsetZ);

            // Only a null result counts as a failed spawn here.
            if (spawnClone(source, name, spreadPos, category) != null) {
                spawned++;
            }
        }

        // The skin is loaded once per command rather than per clone. The success message gets both
        // the requested and the actual count, for example 5 asked and 4 spawned.
        if (spawned > 0) {
            SkinProviderServer.loadAndSendSkin(name);
            CommandHelper.sendMultipleCreatedSuccess(source, amount, spawned);
            return spawned;
        } else {
            return CommandHelper.sendMultipleCreationFailed(source);
        }
    }

    // Eliminar clon
    public static int removeClone(CommandSourceStack source, String username) {
        ServerLevel level = source.m_81372_();
        int removedCount = 0;

        // Name matching is exact and case-sensitive, so removing "Steve" leaves clones named
        // "steve". A count of zero is still reported through sendRemoveSuccess.
        for (PlayerCloneEntity clone : level.m_143280_(EntityTypeTest.m_156916_(PlayerCloneEntity.class),
                clone -> clone.getPlayerName().equals(username))) {
            clone.m_146870_();
            removedCount++;
        }

        return CommandHelper.sendRemoveSuccess(source, removedCount, username);
    }

    // Modo batalla
    private static void setBattleMode(
            CommandSourceStack source,
            boolean aggressiveMode,
            boolean teamBattle) {
        ServerLevel level = source.m_81372_();

        for (PlayerCloneEntity clone : level.m_143280_(
                EntityTypeTest.m_156916_(PlayerCloneEntity.class),
                entity -> true)) {

            clone.m_6710_(null);
            clone.getCloneData().setAggressiveMode(aggressiveMode);
            clone.getCloneData().setFightAsTeam(teamBattle);
        }
    }

    public static int startFreeForAll(CommandSourceStack source) {
        setBattleMode(source, true, false);
        return CommandHelper.sendFFASuccess(source);
    }

    public static int startTeamBattle(CommandSourceStack source) {
        setBattleMode(source, true, true);
        return CommandHelper.sendTeamSuccess(source);
    }

    /**
     * Stopping also sets team fighting to false, which differs from the true default a new clone's
     * data starts with.
     */
    public static int stopBattle(CommandSourceStack source) {
        setBattleMode(source, false, false);
        return CommandHelper.sendStopSuccess(source);
    }
}
