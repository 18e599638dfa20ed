// Stand-in for NativeImage: checks that the bytes are an image.
package com.mojang.blaze3d.platform;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class NativeImage {

    /**
     * Returns an empty image; the real one holds the decoded pixels.
     */
    public static NativeImage m_85058_(InputStream in) throws IOException {
        if (ImageIO.read(in) == null) throw new IOException("Not an image");
        return new NativeImage();
    }
}
