/*
 * Static helper that returns the equipment slot an armor item occupies.
 */
package net.sydetix.utils;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;

public class EquipmentHelpers {

    /**
     * Obtiene el EquipmentSlot correspondiente al ArmorItem.
     */
    public static EquipmentSlot getArmorSlot(ArmorItem armorItem) {
        // A null argument throws.
        return armorItem.m_40402_();
    }
}
