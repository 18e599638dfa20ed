package net.sydetix.core;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;

/**
 * BlockPos a partir de coordenadas decimales.
 */
public class EverBlockPos extends BlockPos {

    public EverBlockPos(double x, double y, double z) {
        // Each axis goes through Mth rather than a cast, so negative values round as that method
        // does.
        super(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
    }
}
