/*
 * Resolves a username to a skin in three HTTP steps. The profiles endpoint gives the id, and the
 * session endpoint gives the first profile property's value. Decoding that value yields the SKIN
 * texture, whose url is then downloaded. Both base URLs can be overridden through system
 * properties read when the class loads. Any failure along the way is printed and turns into a null
 * result.
 */
package net.qualevex.playerclone.server.skin;

import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URL;

import net.qualevex.playerclone.common.utils.HttpUtils;

public class MojangSkinProvider {
    private static final String UUID_MOJANG = System.getProperty("playerclone.skins.profiles", "https://api.mojang.com/users/profiles/minecraft/");
    private static final String SESSION_MOJANG = System.getProperty("playerclone.skins.sessions", "https://sessionserver.mojang.com/session/minecraft/profile/");
    
    public static SkinData getSkin(String username) {
        try {
            String uuid = getUUID(username);
            if (uuid == null) return null;

            String profile = getProfile(uuid);
            if (profile == null) return null;

            JsonObject skin = decodeSkin(profile);
            // If decodeSkin returned null, this dereference throws and the catch below yields
            // null.
            URL url = new URI(skin.get("url").getAsString()).toURL();
            byte[] image = HttpUtils.downloadImage(url);
            SkinData.Model model = getModel(skin);

            return new SkinData(image, model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String getUUID(String username) throws Exception {
        URL url = new URI(UUID_MOJANG + username).toURL();
        // The username is appended unencoded, so characters that are illegal in a URI make the URI
        // constructor throw.
        return HttpUtils.fetchJson(url).get("id").getAsString();
    }

    private static String getProfile(String uuid) throws Exception {
        URL url = new URI(SESSION_MOJANG + uuid).toURL();
        // Only the first entry of "properties" is read.
        JsonObject property = HttpUtils.fetchJson(url).getAsJsonArray("properties").get(0).getAsJsonObject();

        return property.get("value").getAsString();
    }

    private static JsonObject decodeSkin(String profile) throws Exception {
        JsonObject textures = HttpUtils.decodeJson(profile).getAsJsonObject("textures");
        return textures.has("SKIN") ? textures.getAsJsonObject("SKIN") : null;
    }

    private static SkinData.Model getModel(JsonObject skin) {
        if (skin.has("metadata")) {
            JsonObject metadata = skin.getAsJsonObject("metadata");
            // Only the exact string "slim" selects SLIM. Any other value, or missing metadata,
            // falls through to WIDE.
            if (metadata.has("model") && "slim".equals(metadata.get("model").getAsString()))
                return SkinData.Model.SLIM;
        }
    
        return SkinData.Model.WIDE;
    }
}
