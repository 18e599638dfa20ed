// Stand-in for SharedSuggestionProvider.
package net.minecraft.commands;

import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public interface SharedSuggestionProvider {

    static List<String> m_82981_(Stream<String> names, SuggestionsBuilder builder) {
        // Prefix match only, while the game also matches after underscores.
        names.filter(name -> name.startsWith(builder.getRemaining().toLowerCase(Locale.ROOT))).forEach(builder::suggest);
        return builder.build();
    }
}
