// Stand-in launcher: the single-player host (integrated server and client) with the mod loaded as FML loads it.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    private static boolean modLoaded;
    public final MinecraftServer server = new MinecraftServer();
    public final ServerPlayer player;

    private Launcher() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        player = login("Dev");
    }

    // El mod se carga una vez por proceso
    public static synchronized Launcher start() throws Exception {
        if (!modLoaded) {
            loadMod();
            modLoaded = true;
        }
        return new Launcher();
    }

    // Como FML: bus del mod, clase @Mod, clases @Mod.EventBusSubscriber, eventos de registro
    private static void loadMod() throws Exception {
        SkinServices.start(Path.of("stubs/skins"));
        Path classes = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = classes.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null) {
                    Component.loadLanguage(mod.value());
                    type.getConstructor().newInstance();
                }
                // Every subscriber class is put on the Forge bus here, whatever its bus and dist
                // settings, while FML puts bus = MOD subscribers on the mod event bus and skips
                // those meant for the other side.
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    public ServerPlayer login(String name) {
        ServerPlayer joined = new ServerPlayer(server.m_129783_(), name);
        joined.m_7678_(0, 64, 0, 0, 0);
        server.m_129783_().m_7967_(joined);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joined));
        return joined;
    }

    // Ejecuta la línea como comando de chat del jugador y avanza el mundo 20 ticks
    public void run(String line) {
        server.m_129892_().m_230957_(player.m_20203_(), line);
        tick(20);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.m_129783_().m_8793_(() -> true);
    }

    public static void main(String[] args) throws Exception {
        Launcher host = start();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
            System.out.println("> " + line);
            host.run(line);
            host.player.received.forEach(message -> System.out.println(message.getString()));
            host.player.received.clear();
        });
        System.exit(0);
    }
}
