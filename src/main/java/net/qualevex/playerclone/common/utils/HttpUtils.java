/*
 * Blocking helpers that read data over a URL and turn it into Gson objects: fetchJson reuses
 * downloadImage to read every byte and parses them as UTF-8 JSON, and decodeJson parses a Base64
 * string the same way.
 */
package net.qualevex.playerclone.common.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class HttpUtils {

    public static JsonObject fetchJson(URL url) throws IOException {
        // JSON that parses but is not an object makes getAsJsonObject throw.
        return JsonParser.parseString(new String(downloadImage(url), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static byte[] downloadImage(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }

    // Decodifica un JSON codificado en base64 (propiedad "textures" del perfil)
    public static JsonObject decodeJson(String base64) {
        return JsonParser.parseString(new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
