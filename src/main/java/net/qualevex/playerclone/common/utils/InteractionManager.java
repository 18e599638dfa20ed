/*
 * Moves one item from a player's main hand onto a living entity, choosing the slot by item type.
 * Armor goes to its own armor slot, swords, axes and three specific items go to the main hand, and
 * one other specific item goes to the off hand. Any item already in the target slot is passed to
 * m_19983_ before being replaced. The player's stack then shrinks by one unless a flag in the
 * player's abilities is set.
 */
package net.qualevex.playerclone.common.utils;

import net.sydetix.utils.EquipmentHelpers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;

public class InteractionManager {

    public static void equipItemFromPlayer(Entity entity, Player player) {
        if (entity instanceof LivingEntity playerClone && player != null) {
            ItemStack playerHandItem = player.m_21205_();

            if (!playerHandItem.m_41619_()) {
                // Works on a one-item copy so the slot receives exactly one item, while the
                // player's own stack is reduced only after an equip succeeds; for example, a stack
                // of 16 leaves 15 with the player.
                ItemStack heldItem = playerHandItem.m_41777_();
                heldItem.m_41764_(1);
                Item item = heldItem.m_41720_();
                boolean equipped = false;

                if (item instanceof ArmorItem armorItem) {
                    EquipmentSlot armorSlot = EquipmentHelpers.getArmorSlot(armorItem);
                    ItemStack previousItem = playerClone.m_6844_(armorSlot);

                    if (!previousItem.m_41619_()) {
                        // An empty slot skips this hand-off, so only a real item is passed on
                        // before the slot is overwritten.
                        playerClone.m_19983_(previousItem);
                    }

                    playerClone.m_8061_(armorSlot, heldItem);
                    equipped = true;
                } else if (item instanceof SwordItem
                        || item instanceof AxeItem
                        || item == Items.f_42411_
                        || item == Items.f_42717_
                        || item == Items.f_42713_) {
                    ItemStack previousItem = playerClone.m_6844_(EquipmentSlot.MAINHAND);

                    if (!previousItem.m_41619_()) {
                        playerClone.m_19983_(previousItem);
                    }

                    playerClone.m_21008_(InteractionHand.MAIN_HAND, heldItem);
                    equipped = true;
                } else if (item == Items.f_42740_) {
                    ItemStack previousItem = playerClone.m_6844_(EquipmentSlot.OFFHAND);

                    if (!previousItem.m_41619_()) {
                        playerClone.m_19983_(previousItem);
                    }

                    playerClone.m_8061_(EquipmentSlot.OFFHAND, heldItem);
                    equipped = true;
                }

                // An item that matches no branch leaves equipped false, so the player's stack is
                // not touched.
                if (equipped && !player.m_150110_().f_35937_) {
                    playerHandItem.m_41774_(1);
                }
            }
            return;
        }
    }
}
