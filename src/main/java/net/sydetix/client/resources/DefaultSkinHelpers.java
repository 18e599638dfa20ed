package net.sydetix.client.resources;

import java.util.UUID;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Acceso a las skins predeterminadas de Minecraft.
 */
@OnlyIn(Dist.CLIENT)
public class DefaultSkinHelpers {

    /**
     * Obtén el ResourceLocation de la textura predeterminada para un UUID.
     * Vinculado a: DefaultPlayerSkin.getDefaultSkin
     */
    public static ResourceLocation getDefaultSkin(UUID uuid) {
        // Client-only like the enclosing class, so any caller must stay off the dedicated server.
        return DefaultPlayerSkin.m_118627_(uuid);
    }

    /**
     * Obtén el nombre del modelo (ancho o delgado) de la skin predeterminada.
     * Vinculado a: DefaultPlayerSkin.getSkinModelName
     */
    public static String getSkinModel(UUID uuid) {
        // Returns a plain string rather than SkinData.Model, so callers must map it themselves.
        return DefaultPlayerSkin.m_118629_(uuid);
    }
}
