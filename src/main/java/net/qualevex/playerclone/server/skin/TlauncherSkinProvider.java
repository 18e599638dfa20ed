/*
 * Fetches a skin PNG for a username from a catalog URL, which a system property can override. It
 * always labels the skin WIDE, since no model metadata is fetched.
 */
package net.qualevex.playerclone.server.skin;

import java.net.URI;
import java.net.URL;

import net.qualevex.playerclone.common.utils.HttpUtils;

public class TlauncherSkinProvider {
    private static final String TLAUNCHER = System.getProperty("playerclone.skins.tlauncher", "https://tlauncher.org/catalog/nickname/download/tlauncher_");

    public static SkinData getSkin(String username) {
        try {
            // The name is appended unencoded before ".png". Any error is printed and gives null.
            URL url = new URI(TLAUNCHER + username + ".png").toURL();
            byte[] image = HttpUtils.downloadImage(url);
            return new SkinData(image, SkinData.Model.WIDE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
