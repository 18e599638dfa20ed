// Stand-in for Component: text resolved through the loaded mods' en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final Supplier<String> text;
    private Style style = Style.f_131099_;

    private Component(Supplier<String> text) { this.text = text; }

    public static void loadLanguage(String namespace) {
        JsonParser.parseReader(new InputStreamReader(Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
    }

    public static Component m_237110_(String key, Object... args) {
        // Formats with String.format, so a %d or a bad pattern can throw, while the game's parser
        // only takes %s and %n$s and falls back to the raw key.
        return new Component(() -> String.format(LANGUAGE.getOrDefault(key, key),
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
