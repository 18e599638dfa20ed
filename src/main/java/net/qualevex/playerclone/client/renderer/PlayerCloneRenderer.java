/*
 * Draws a clone entity with the wide or slim humanoid model and the skin texture that
 * SkinProviderClient supplies for the clone's player name. Each render call picks the model from
 * the client skin cache and stores it in the shared model field. Only then does it hand off to the
 * parent render, so the model accessor returns the model just chosen.
 */
package net.qualevex.playerclone.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;

import net.sydetix.client.render.ArmorLayerHelpers;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.qualevex.playerclone.client.skin.SkinProviderClient;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;

/**
 * Renderiza el clon con el modelo ancho o delgado según la skin del jugador.
 */
public class PlayerCloneRenderer extends HumanoidMobRenderer<PlayerCloneEntity, HumanoidModel<PlayerCloneEntity>> {

    private final HumanoidModel<PlayerCloneEntity> wideModel;
    private final HumanoidModel<PlayerCloneEntity> slimModel;
    public PlayerCloneRenderer(EntityRendererProvider.Context context) {
        // The parent receives its own wide model instance, but every render call replaces the
        // field with wideModel or slimModel first.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f); // Default: WIDE

        // Instanciar modelos estándar
        this.wideModel = new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_));
        // The slim variant comes from a different model layer. Both models are built once and
        // reused for every clone this renderer draws.
        this.slimModel = new HumanoidModel<>(context.m_174023_(ModelLayers.f_171166_));

        // Capa de armadura
        this.m_115326_(ArmorLayerHelpers.createHumanoidArmorLayer(this, context));
    }

    @Override
    public ResourceLocation m_5478_(@Nonnull PlayerCloneEntity entity) {
        // Null, empty or uncached names get the default skin texture.
        return SkinProviderClient.getSkin(entity.getPlayerName());
    }

    @Override
    public HumanoidModel<PlayerCloneEntity> m_7200_() {
        // Returns whichever model the most recent render call selected.
        return this.f_115290_;
    }

    @Override
    public void m_7392_(@Nonnull PlayerCloneEntity entity, float entityYaw, float partialTicks, @Nonnull PoseStack poseStack, @Nonnull MultiBufferSource bufferSource, int packedLight) {
        // Elige el modelo según la skin cacheada antes de renderizar
        if (SkinProviderClient.hasSkin(entity.getPlayerName())) {
            // Every value other than SLIM, WIDE included, uses the wide model.
            switch (SkinProviderClient.getModel(entity.getPlayerName())) {
                case SLIM -> f_115290_ = slimModel;
                default -> f_115290_ = wideModel;
            }
        } else {
            // This reset is needed because the field is shared across entities; without it, an
            // uncached clone drawn after a slim one would keep the slim model.
            f_115290_ = wideModel; // fallback
        }

        // Must run after the selection so the parent draws with the model chosen for this entity.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }
}
