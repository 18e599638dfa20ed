/*
 * Client-only factory for a humanoid armor layer: it bakes two HumanoidModel instances from the
 * renderer context's model layers and passes them, with the renderer, to a new HumanoidArmorLayer.
 */
package net.sydetix.client.render;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ArmorLayerHelpers {

    /**
     * Crea la capa de armadura con los modelos interior y exterior del jugador.
     */
    public static <T extends LivingEntity, M extends HumanoidModel<T>> HumanoidArmorLayer<T, M, HumanoidModel<T>> createHumanoidArmorLayer(
            LivingEntityRenderer<T, M> renderer, EntityRendererProvider.Context context) {
        // HumanoidArmorLayer takes the inner model before the outer one, so swapping these two
        // arguments swaps which model the leggings are drawn with.
        return new HumanoidArmorLayer<>(renderer,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)));
    }
}
