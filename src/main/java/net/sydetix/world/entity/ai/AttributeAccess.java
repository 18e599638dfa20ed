package net.sydetix.world.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class AttributeAccess {

    /**
     * Establece el valor base de un atributo de una entidad.
     */
    public static void setBaseValue(LivingEntity entity, Attribute attribute, double value) {
        AttributeInstance instance = entity.m_21051_(attribute);
        // An entity without this attribute gets a null instance, and the call silently does
        // nothing.
        if (instance != null) {
            instance.m_22100_(value);
        }
    }

    /**
     * Modifica el valor base del atributo sumándole la cantidad indicada.
     */
    public static void addToBaseValue(LivingEntity entity, Attribute attribute, double amount) {
        AttributeInstance instance = entity.m_21051_(attribute);
        if (instance != null) {
            // Changes the base value, not the modifiers. For example, a base of 20 plus 4 gives
            // 24, and a negative amount subtracts.
            instance.m_22100_(instance.m_22115_() + amount);
        }
    }
}
