// Stand-in for ModelPart.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the layer, unlike the game's cubes and children.
 */
public record ModelPart(ResourceLocation layer) {
}
