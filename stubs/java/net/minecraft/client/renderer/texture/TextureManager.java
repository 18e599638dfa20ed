// Stand-in for TextureManager.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<String, Integer> registered = new HashMap<>();

    public ResourceLocation m_118490_(String name, DynamicTexture texture) {
        // Names it as the game does but stores no texture.
        return new ResourceLocation("dynamic/" + name + "_" + registered.merge(name, 1, Integer::sum));
    }
}
