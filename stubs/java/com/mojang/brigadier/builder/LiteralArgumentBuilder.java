// Stand-in for LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.Map;

import com.mojang.brigadier.StringReader;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

    @Override
    protected LiteralArgumentBuilder<S> getThis() { return this; }

    @Override
    public void parse(StringReader reader, Map<String, Object> values) {
        // A mismatch throws IllegalArgumentException, where Brigadier throws
        // CommandSyntaxException.
        if (!reader.readUnquotedString().equals(literal)) throw new IllegalArgumentException(literal);
    }
}
