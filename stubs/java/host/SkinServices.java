// Stand-in for the Mojang profile, session and texture services and TLauncher's skin catalogue, on 127.0.0.1.
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HexFormat;
import java.util.concurrent.atomic.AtomicInteger;

public class SkinServices {
    public static final AtomicInteger requests = new AtomicInteger();

    // Sirve las skins de folder/wide y folder/slim y apunta los ajustes del mod aquí
    public static void start(Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = answer(folder, base, exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("playerclone.skins.profiles", base + "/users/profiles/minecraft/");
        System.setProperty("playerclone.skins.sessions", base + "/session/minecraft/profile/");
        System.setProperty("playerclone.skins.tlauncher", base + "/catalog/nickname/download/tlauncher_");
    }

    private static byte[] answer(Path folder, String base, String path) throws IOException {
        String last = path.substring(path.lastIndexOf('/') + 1);
        String name = path.startsWith("/session/") ? new String(HexFormat.of().parseHex(last), StandardCharsets.UTF_8)
                : last.replaceAll("^tlauncher_|\\.png$", "");
        Path slim = folder.resolve("slim/" + name + ".png");
        Path skin = Files.exists(slim) ? slim : folder.resolve("wide/" + name + ".png");
        if (!Files.exists(skin)) return null;
        // The id is the name's UTF-8 bytes in hex, so its length varies with the name, whereas the
        // real profile service gives 32-hex-digit UUIDs without dashes.
        String id = HexFormat.of().formatHex(name.getBytes(StandardCharsets.UTF_8));
        if (path.startsWith("/users/")) return ("{\"id\":\"" + id + "\",\"name\":\"" + name + "\"}").getBytes(StandardCharsets.UTF_8);
        if (path.startsWith("/session/")) {
            // The encoded textures value holds only the textures object, while the real session
            // service also puts a timestamp and the profile id and name in it.
            String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + base + "/textures/" + name + "\""
                    + (skin == slim ? ",\"metadata\":{\"model\":\"slim\"}" : "") + "}}}";
            return ("{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"properties\":[{\"name\":\"textures\",\"value\":\""
                    + Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8)) + "\"}]}").getBytes(StandardCharsets.UTF_8);
        }
        return Files.readAllBytes(skin);
    }
}
