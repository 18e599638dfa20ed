// Stand-in for Items.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class Items {
    public static final Item f_42388_ = new SwordItem(); // DIAMOND_SWORD
    public static final Item f_42469_ = new ArmorItem(EquipmentSlot.CHEST); // IRON_CHESTPLATE
    public static final Item f_42398_ = new Item(); // STICK
    public static final Item f_42411_ = new Item(); // BOW
    public static final Item f_42713_ = new Item(); // TRIDENT
    public static final Item f_42717_ = new Item(); // CROSSBOW
    public static final Item f_42740_ = new Item(); // SHIELD
}
