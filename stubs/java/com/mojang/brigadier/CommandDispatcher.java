// Stand-in for CommandDispatcher.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    /**
     * Keeps the builder itself, unlike Brigadier, which builds a node and returns it.
     */
    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    public int execute(String input, S source) {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = parse(roots, new StringReader(input), arguments);
        if (node == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /**
     * Takes raw input and returns plain strings at once, unlike Brigadier, which takes parse
     * results and returns a future of Suggestions.
     */
    public List<String> getCompletionSuggestions(String input, S source) {
        int cut = input.lastIndexOf(' ');
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = parse(roots, new StringReader(input.substring(0, cut)), arguments);
        SuggestionsBuilder builder = new SuggestionsBuilder(input.substring(cut + 1));
        for (ArgumentBuilder<S, ?> child : node.getArguments()) child.listSuggestions(new CommandContext<>(source, arguments), builder);
        return builder.build();
    }

    // Un literal que coincide gana; si no, el primer argumento que lee y deja leer el resto
    private ArgumentBuilder<S, ?> parse(List<ArgumentBuilder<S, ?>> nodes, StringReader reader, Map<String, Object> arguments) {
        int start = reader.getCursor();
        for (ArgumentBuilder<S, ?> node : nodes.stream()
                .sorted(Comparator.comparing((ArgumentBuilder<S, ?> n) -> n instanceof RequiredArgumentBuilder)).toList()) {
            reader.setCursor(start);
            Map<String, Object> branch = new HashMap<>(arguments);
            try {
                node.parse(reader, branch);
            } catch (IllegalArgumentException e) { continue; }
            ArgumentBuilder<S, ?> end = reader.canRead() ? parse(node.getArguments(), reader, branch)
                    : node.getCommand() != null ? node : null;
            if (end != null) {
                arguments.putAll(branch);
                return end;
            }
            if (node instanceof LiteralArgumentBuilder) return null;
        }
        return null;
    }
}
