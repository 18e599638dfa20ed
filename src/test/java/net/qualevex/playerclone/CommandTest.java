/*
 * Integration tests of the /playerclone commands: the help listing and its hover text, spawning
 * with amount, category and relative position, removal by username, parser rules and tab
 * completion, right-click equipping, and saving a clone's name and battle mode.
 */
package net.qualevex.playerclone;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;
import net.qualevex.playerclone.common.registry.ModEntities;

class CommandTest extends HostTest {

    @Test
    void helpShowsEveryLineInEnglish() {
        // Both the bare command and help must print the same 12 lines.
        for (String line : List.of("/playerclone", "/playerclone help")) {
            host.player.received.clear();
            host.run(line);
            List<Component> help = host.player.received;
            assertEquals(12, help.size());
            assertEquals("===== Player Clone: commands =====", help.get(0).getString());
            // No line may show a raw translation key, so every key must resolve to text.
            help.forEach(message -> assertFalse(message.getString().contains("commands.playerclone.")));
            // Index 5, the sixth line, must be the team entry: its style gives the command through
            // m_131182_ and the English description as hover text.
            assertEquals("/playerclone team", help.get(5).m_7383_().m_131182_().m_130623_());
            assertEquals("Clones attack only clones of another username",
                    help.get(5).m_7383_().m_131186_().m_130823_(HoverEvent.Action.f_130831_).getString());
        }
        // An extra word after help matches no node, so the unknown-command message is the last one
        // sent.
        host.run("/playerclone help extra");
        assertEquals("Unknown or incomplete command: playerclone help extra", lastMessage());
    }

    @Test
    void spawnPutsAmountAndCategoryAtThePosition() {
        host.run("/playerclone Alex 2 pro ~5 ~ ~");
        assertEquals(2, clones("Alex").size());
        for (PlayerCloneEntity clone : clones("Alex")) {
            // The pro category must give 0.35, 100, 4 and 3 for the four values read here, with
            // health second; ~5 ~ ~ must put each clone at x about 5 and z about 0.
            assertEquals(List.of(0.35, 100.0, 4.0, 3.0), List.of(clone.m_21133_(Attributes.f_22279_), (double) clone.m_21223_(),
                    clone.m_21133_(Attributes.f_22281_), clone.m_21133_(Attributes.f_22284_)));
            assertEquals(5, clone.m_20185_(), 0.25);
            assertEquals(0, clone.m_20189_(), 0.25);
        }
        assertEquals("Created 2/2 clones", lastMessage());
    }

    @Test
    void removeDiscardsThatUsernamesClones() {
        host.run("/playerclone Steve 2");
        host.run("/playerclone Alex");
        host.run("/playerclone Steve remove");
        assertTrue(clones("Steve").isEmpty());
        assertEquals(1, clones("Alex").size());
        assertEquals("Removed 2 clones of Steve", lastMessage());
    }

    @Test
    void parserRules() {
        // An amount of 0 is below the minimum of 1, so the line is rejected and no Steve spawns.
        host.run("/playerclone Steve 0");
        assertEquals("Integer must not be less than 1, found 0", lastMessage());
        // An unlisted word after the name still makes exactly one Steve, whose first attribute
        // read below is 0.30.
        host.run("/playerclone Steve legend");
        host.run("/playerclone Nobody remove");
        assertTrue(clones("Nobody").isEmpty());
        assertEquals(1, clones("Steve").size());
        assertEquals(0.30, clones("Steve").get(0).m_21133_(Attributes.f_22279_));
        // The input ends in a space, so completion parses up to Steve 2 and lists the three
        // categories, in this order, for an empty last word.
        assertEquals(List.of("pro", "medio", "noob"),
                host.server.m_129892_().m_82094_().getCompletionSuggestions("playerclone Steve 2 ", host.player.m_20203_()));
    }

    // Clic derecho con count unidades; devuelve lo que queda en la mano del jugador
    private int rightClick(PlayerCloneEntity clone, Item item, int count) {
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        host.player.m_36157_(clone, InteractionHand.MAIN_HAND);
        return host.player.m_21205_().m_41613_();
    }

    @Test
    void rightClickEquipsByKindOfItem() {
        host.run("/playerclone Steve");
        PlayerCloneEntity clone = clones("Steve").get(0);
        // Of two f_42469_ one is left, so the clone took one; the single f_42388_ is taken too.
        assertEquals(1, rightClick(clone, Items.f_42469_, 2));
        assertEquals(0, rightClick(clone, Items.f_42388_, 1));
        rightClick(clone, Items.f_42411_, 1);
        rightClick(clone, Items.f_42740_, 1);
        host.player.m_150110_().f_35937_ = true;
        // With the f_35937_ flag set, one f_42713_ stays in the hand even though the clone equips
        // it, and none of the three f_42398_ is taken.
        assertEquals(1, rightClick(clone, Items.f_42713_, 1));
        assertEquals(3, rightClick(clone, Items.f_42398_, 3));
        assertEquals(List.of(Items.f_42469_, Items.f_42713_, Items.f_42740_), Stream.of(EquipmentSlot.CHEST, EquipmentSlot.MAINHAND,
                EquipmentSlot.OFFHAND).map(slot -> clone.m_6844_(slot).m_41720_()).toList());
        // f_42388_ and f_42411_ end up as item entities in the level, in this order, while the
        // items given later fill the three slots checked above.
        assertEquals(List.of(Items.f_42388_, Items.f_42411_), host.player.m_9236_().m_143280_(EntityTypeTest.m_156916_(ItemEntity.class),
                item -> true).stream().map(item -> item.m_32055_().m_41720_()).toList());
    }

    @Test
    void savedCloneKeepsNameAndBattleMode() {
        host.run("/playerclone Steve");
        host.run("/playerclone ffa");
        // The clone is written to a tag and loaded into a fresh clone of the same type; after ffa,
        // aggressive mode must be on and team fighting off.
        CompoundTag tag = clones("Steve").get(0).m_20240_(new CompoundTag());
        PlayerCloneEntity loaded = ModEntities.PLAYER_CLONE.get().m_20615_(host.server.m_129783_());
        loaded.m_20258_(tag);
        assertEquals("Steve", loaded.getPlayerName());
        assertTrue(loaded.getCloneData().isAggressiveMode());
        assertFalse(loaded.getCloneData().isFightAsTeam());
    }
}
