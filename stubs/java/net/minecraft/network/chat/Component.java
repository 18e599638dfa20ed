// Stand-in for Component.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.locale.Language;

public class Component {
    private final Supplier<String> text;
    private Style style = Style.f_131099_;

    private Component(Supplier<String> text) { this.text = text; }

    public static Component m_237110_(String key, Object... args) {
        return new Component(() -> String.format(Language.m_128107_().m_6834_(key),
                Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray()));
    }

    public static Component m_237115_(String key) { return m_237110_(key); }
    public static Component literal(String text) { return new Component(() -> text); }
    public String getString() { return text.get(); }
    public Style m_7383_() { return style; }

    public Component m_130948_(Style style) {
        this.style = style;
        return this;
    }
}
