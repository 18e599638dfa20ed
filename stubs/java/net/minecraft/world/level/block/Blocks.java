// Stand-in for Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(); // AIR
    public static final Block f_50069_ = new Block(); // STONE
}
