/*
 * Immutable pair of a skin image byte array and its arm model; the array is returned by reference,
 * not copied.
 */
package net.qualevex.playerclone.server.skin;

public class SkinData {
    public enum Model {
        WIDE, SLIM
    }

    private final byte[] image;
    private final Model model;

    public SkinData(byte[] image, Model model) {
        this.image = image;
        this.model = model;
    }

    public byte[] getImage() { return image; }
    public Model getModel() { return model; }
}
