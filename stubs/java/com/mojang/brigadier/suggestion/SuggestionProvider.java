// Stand-in for SuggestionProvider.
package com.mojang.brigadier.suggestion;

import java.util.List;

import com.mojang.brigadier.context.CommandContext;

@FunctionalInterface
public interface SuggestionProvider<S> {
    /**
     * Returns a plain list, not Brigadier's CompletableFuture<Suggestions>.
     */
    List<String> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder);
}
