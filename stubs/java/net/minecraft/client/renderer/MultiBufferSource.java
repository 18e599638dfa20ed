// Stand-in for MultiBufferSource.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
