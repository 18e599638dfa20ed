/*
 * Fluent wrapper around one AttributeSupplier.Builder: mob() seeds it from Mob.m_21552_(), and
 * each add writes a value into that builder and returns this for chaining.
 */
package net.sydetix.world.entity.ai;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class AttributeBuilder {
    private final AttributeSupplier.Builder builder;

    private AttributeBuilder(AttributeSupplier.Builder builder) {
        this.builder = builder;
    }

    /**
     * Parte de los atributos base de un mob.
     */
    public static AttributeBuilder mob() {
        return new AttributeBuilder(Mob.m_21552_());
    }

    public AttributeBuilder add(Attribute attribute, double value) {
        builder.m_22268_(attribute, value);
        return this;
    }

    /**
     * Returns the wrapped builder itself, so later add calls still change it.
     */
    public AttributeSupplier.Builder build() {
        return builder;
    }
}
