// Stand-in for Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute(); // MAX_HEALTH
    public static final Attribute f_22277_ = new Attribute(); // FOLLOW_RANGE
    public static final Attribute f_22278_ = new Attribute(); // KNOCKBACK_RESISTANCE
    public static final Attribute f_22279_ = new Attribute(); // MOVEMENT_SPEED
    public static final Attribute f_22281_ = new Attribute(); // ATTACK_DAMAGE
    public static final Attribute f_22284_ = new Attribute(); // ARMOR
}
