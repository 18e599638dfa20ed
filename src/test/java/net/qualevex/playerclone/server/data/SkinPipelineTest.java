/*
 * Integration tests for the skin path from download to drawing. A clone is spawned by command and
 * drawn through the registered renderer, then its texture location and model layer are checked.
 * Other tests cover resending cached skins on login, the fallback texture, request counting, cache
 * expiry and keeping the cache across saving and reopening a world.
 */
package net.qualevex.playerclone.server.data;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import host.SkinServices;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.qualevex.playerclone.HostTest;
import net.qualevex.playerclone.client.renderer.PlayerCloneRenderer;
import net.qualevex.playerclone.client.skin.SkinProviderClient;
import net.qualevex.playerclone.common.registry.ModEntities;
import net.qualevex.playerclone.server.skin.SkinData;

class SkinPipelineTest extends HostTest {

    // Dibuja el clon y devuelve "textura modelo"
    private String drawn(String name) {
        host.run("/playerclone " + name);
        PlayerCloneRenderer renderer = (PlayerCloneRenderer) Minecraft.m_91087_().renderers.get(ModEntities.PLAYER_CLONE.get());
        renderer.m_7392_(clones(name).get(0), 0, 0, new PoseStack(), null, 0);
        return renderer.m_5478_(clones(name).get(0)) + " " + renderer.m_7200_().root.layer();
    }

    @Test
    void downloadedSkinReachesTheClientTextureAndTheRenderer() {
        // A downloaded skin must appear under a dynamic name with a numeric suffix, such as
        // minecraft:dynamic/wide_skin_7, drawn with layer ModelLayers.f_171162_.
        assertTrue(drawn("Wide").matches("minecraft:dynamic/wide_skin_\\d+ " + ModelLayers.f_171162_));
    }

    @Test
    void loginSendsEveryCachedSkinAgain() {
        host.run("/playerclone Wide");
        ResourceLocation before = SkinProviderClient.getSkin("Wide");
        host.login("Other");
        // Logging in another player must leave the client with a new texture location for the same
        // name, so the skin was sent and registered again.
        assertNotEquals(before, SkinProviderClient.getSkin("Wide"));
        assertTrue(SkinProviderClient.getSkin("Wide").toString().startsWith("minecraft:dynamic/wide_skin_"));
    }

    @Test
    void skinRules() {
        assertTrue(drawn("Slim").endsWith(" " + ModelLayers.f_171166_));
        // A name with no skin falls back to the default texture path with the f_171162_ layer.
        assertEquals("minecraft:textures/entity/steve.png " + ModelLayers.f_171162_, drawn("Nobody"));
        int requests = SkinServices.requests.get();
        // The prefixed name must cost exactly one more request and still draw with f_171162_, not
        // the f_171166_ layer Slim gets.
        assertTrue(drawn("tlauncher-Slim").endsWith(" " + ModelLayers.f_171162_));
        assertEquals(requests + 1, SkinServices.requests.get());
    }

    @Test
    void cacheExpiresAfterSevenDays() {
        host.run("/playerclone Wide");
        int requests = SkinServices.requests.get();
        // A second spawn of a cached name makes no new request.
        host.run("/playerclone Wide");
        assertEquals(requests, SkinServices.requests.get());

        SkinCacheServer cache = SkinCacheServer.get();
        CompoundTag tag = cache.write(new CompoundTag());
        // Backdating the timestamp by the expiry time plus one second makes the entry stale once
        // the tag is read back.
        tag.m_128469_("Skins").m_128469_("Wide").m_128356_("Timestamp",
                System.currentTimeMillis() - SkinCacheServer.EXPIRATION_TIME_MS - 1000);
        cache.read(tag);
        host.run("/playerclone Wide");
        // Refetching the one expired skin is expected to add three requests to the count taken
        // before the second spawn.
        assertEquals(requests + 3, SkinServices.requests.get());
    }

    @Test
    void cacheSurvivesSavingAndReopeningTheWorld() {
        // Both ServerLevel objects share this map, so what the first saves is what the second
        // reads.
        Map<String, CompoundTag> saves = new HashMap<>();
        ServerLevel world = new ServerLevel(saves);
        SkinCacheServer.get(world).putSkin("Slim", new SkinData(new byte[] {1, 2, 3}, SkinData.Model.SLIM));
        world.m_8895_().save();
        // Only the reopened level's data is read here, so the bytes and the SLIM model must have
        // come through the saved map.
        SkinCacheServer.CachedSkin reopened = SkinCacheServer.get(new ServerLevel(saves)).getSkin("Slim");
        assertArrayEquals(new byte[] {1, 2, 3}, reopened.imageData);
        assertEquals(SkinData.Model.SLIM, reopened.model);
    }
}
