/*
 * Carries a player's skin to clients as raw image bytes plus a model name, and caches the decoded
 * image there. encode writes the username, the texture bytes and the model name in that order, and
 * decode must read them back in that same order. handle works only on the client side, where it
 * turns the bytes into an image and stores it in SkinCacheClient under the username.
 */
package net.qualevex.playerclone.common.network.packets;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.ByteArrayInputStream;

import net.sydetix.network.annotations.EverPacket;
import net.sydetix.network.io.EverBuffer;
import net.sydetix.network.io.EverContext;
import net.sydetix.network.packets.PacketBase;
import net.qualevex.playerclone.MainMod;
import net.qualevex.playerclone.client.data.SkinCacheClient;
import net.qualevex.playerclone.server.skin.SkinData;

@EverPacket
public class SkinSyncPacket extends PacketBase {

    private final String username;
    private final byte[] texture; // PNG
    private final SkinData.Model model;

    public SkinSyncPacket(String username, byte[] skinData, SkinData.Model model) {
        this.username = username;
        this.texture = skinData;
        this.model = model;
    }

    public static SkinSyncPacket decode(EverBuffer buffer) {
        String username = buffer.m_130277_();
        byte[] skinData = buffer.m_130052_();
        // The model travels as its enum constant name, so valueOf throws on any name that
        // SkinData.Model does not declare on the receiving side.
        SkinData.Model model = SkinData.Model.valueOf(buffer.m_130277_()); // Lee el modelo como String

        return new SkinSyncPacket(username, skinData, model);
    }

    @Override
    public void encode(EverBuffer buffer) {
        buffer.m_130070_(username);
        buffer.m_130087_(texture);
        buffer.m_130070_(model.name()); // Convierte el enum a String antes de enviarlo
    }

    @Override
    public void handle(EverContext context) {
        context.runClient(() -> {
            try {
                // A decoding exception lands in the catch below and is logged with the username,
                // and a null image is skipped, so in both cases the cache keeps whatever it
                // already held for that name.
                NativeImage skinImage = NativeImage.m_85058_(new ByteArrayInputStream(texture));

                if (skinImage != null) {
                    SkinCacheClient.putSkin(username, skinImage, model);
                }

            } catch (Exception e) {
                MainMod.LOGGER.error("Error al cargar skin: {}", username, e);
            }
        });
    }
}
