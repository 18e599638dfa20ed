// Stand-in for DynamicTexture.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture {

    /**
     * Discards the pixels, which the game uploads.
     */
    public DynamicTexture(NativeImage pixels) {}
}
