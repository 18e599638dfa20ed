/*
 * Integration tests that spawn clones by command and check how they fight: free-for-all, team mode
 * sparing same-name clones, stopping a battle, hunting monsters and striking back, and escaping
 * when walled in. Each test drives the world with host.run and host.tick, then reads targets
 * through m_5448_.
 */
package net.qualevex.playerclone;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;

class BattleTest extends HostTest {

    /**
     * Spawns one medio clone at x, y 64, z 0.5 and returns the last clone listed under that name,
     * taken to be the one just made.
     */
    private PlayerCloneEntity spawn(String name, double x) {
        host.run("/playerclone " + name + " medio " + x + " 64 0.5");
        return clones(name).get(clones(name).size() - 1);
    }

    /**
     * Adds the health of every clone with that name, so two clones at 50 each give 100.
     */
    private float health(String name) {
        return (float) clones(name).stream().mapToDouble(PlayerCloneEntity::m_21223_).sum();
    }

    @Test
    void freeForAllFightsWhateverTheName() {
        spawn("Steve", 0);
        spawn("Steve", 1);
        spawn("Alex", 10);
        spawn("Alex", 11);
        host.run("/playerclone ffa");
        host.tick(20);
        for (String name : new String[] {"Steve", "Alex"}) {
            // Any clone counts as a target here, so this passes whether a clone chose a same-name
            // or other-name opponent.
            clones(name).forEach(clone -> assertInstanceOf(PlayerCloneEntity.class, clone.m_5448_()));
            assertTrue(health(name) < 100);
        }
    }

    @Test
    void teamBattleSparesTheSameName() {
        spawn("Steve", 0);
        PlayerCloneEntity steve = spawn("Steve", 1);
        PlayerCloneEntity alex = spawn("Alex", 4);
        host.run("/playerclone team");
        // Checked every tick for 60 ticks, so a Steve aiming at another Steve even once fails the
        // test.
        for (int i = 0; i < 60; i++) {
            host.tick(1);
            clones("Steve").forEach(clone -> assertFalse(
                    clone.m_5448_() instanceof PlayerCloneEntity target && target.getPlayerName().equals("Steve")));
        }
        // Alex at x 4 is 3 blocks from the Steve at x 1 and 4 from the one at x 0; the x 1 clone
        // is expected as its target.
        assertSame(steve, alex.m_5448_());
        assertTrue(health("Steve") < 100);
    }

    @Test
    void stopEndsTheBattle() {
        spawn("Steve", 0);
        spawn("Alex", 1);
        host.run("/playerclone ffa");
        host.run("/playerclone stop");
        host.tick(40);
        float steve = health("Steve");
        float alex = health("Alex");
        // The totals sampled after 40 ticks must not change over the next 60, so no clone may land
        // another hit.
        host.tick(60);
        assertEquals(steve, health("Steve"));
        assertEquals(alex, health("Alex"));
        assertTrue(alex < 50);
        for (String name : new String[] {"Steve", "Alex"}) {
            clones(name).forEach(clone -> assertFalse(clone.m_5448_() instanceof PlayerCloneEntity));
        }
    }

    @Test
    void clonesHuntMonstersAndStrikeBackButNotWhileChasingAClone() {
        PlayerCloneEntity steve = spawn("Steve", 0);
        steve.m_6469_(DamageSource.m_19370_(host.player), 1);
        host.tick(2);
        assertSame(host.player, steve.m_5448_());

        Monster zombie = new Monster(new EntityType<>(null), host.server.m_129783_()) {};
        zombie.m_6034_(-10, 64, 0);
        host.server.m_129783_().m_7967_(zombie);
        host.tick(60);
        assertSame(zombie, steve.m_5448_());
        assertTrue(zombie.m_21223_() < 20);

        // With the monster discarded and ffa on, Alex hit by the player must aim at Steve, not the
        // player, after 2 ticks.
        zombie.m_146870_();
        PlayerCloneEntity alex = spawn("Alex", -8);
        host.run("/playerclone ffa");
        alex.m_6469_(DamageSource.m_19370_(host.player), 1);
        host.tick(2);
        assertSame(steve, alex.m_5448_());
    }

    @Test
    void aHurtCloneWalledInEscapes() {
        PlayerCloneEntity walled = spawn("Steve", 0.5);
        PlayerCloneEntity free = spawn("Alex", 20.5);
        // Blocks at (1, 64, 0) and (0, 64, 1) close the +x and +z sides of block (0, 64, 0), where
        // the clone at x 0.5, z 0.5 stands.
        host.server.m_129783_().m_46597_(new BlockPos(1, 64, 0), Blocks.f_50069_.m_49966_());
        host.server.m_129783_().m_46597_(new BlockPos(0, 64, 1), Blocks.f_50069_.m_49966_());
        Vec3 start = walled.m_20182_();
        double freeX = free.m_20185_();
        walled.m_6469_(new DamageSource("wall"), 1);
        free.m_6469_(new DamageSource("wall"), 1);
        host.tick(20);
        // The walled clone must end more than 9 from its start by m_82557_, while the equally hurt
        // free clone's x must stay exactly the same.
        assertTrue(walled.m_20182_().m_82557_(start) > 9);
        assertEquals(freeX, free.m_20185_());
    }
}
