/*
 * Base for the integration tests: a host is started through Launcher.start() before each test,
 * clones lists the live clones with a given username in the player's level, and lastMessage
 * returns the text of the newest chat message the player received.
 */
package net.qualevex.playerclone;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import host.Launcher;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;

public abstract class HostTest {
    protected Launcher host;

    @BeforeEach
    void start() throws Exception {
        host = Launcher.start();
    }

    protected List<? extends PlayerCloneEntity> clones(String name) {
        return host.player.m_9236_().m_143280_(EntityTypeTest.m_156916_(PlayerCloneEntity.class),
                clone -> clone.getPlayerName().equals(name));
    }

    protected String lastMessage() {
        return host.player.received.get(host.player.received.size() - 1).getString();
    }
}
