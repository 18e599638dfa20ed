package net.sydetix.resources;

import javax.annotation.Nonnull;

import net.minecraft.resources.ResourceLocation;

/**
 * Utilidad para crear ResourceLocations.
 *
 * No convierte a minusculas ni valida la ruta: el llamador debe usar nombres validos.
 */
public class EverLocation {

    /**
     * Devuelve un ResourceLocation con namespace por defecto ("minecraft").
     * @param id ruta de recurso (ejemplo: "block/stone")
     * @return ResourceLocation final
     */
    public static ResourceLocation parse(@Nonnull String id) {
        // A string without a colon gets the "minecraft" namespace. Uppercase or other invalid
        // characters make the constructor throw.
        return new ResourceLocation(id);
    }

    /**
     * Devuelve un ResourceLocation con namespace personalizado.
     * @param namespace espacio de nombres (modid)
     * @param path ruta interna (ej: "textures/block/stone")
     * @return ResourceLocation final
     */
    public static ResourceLocation parse(@Nonnull String namespace, @Nonnull String path) {
        // Both parts must already be valid, since nothing here lowercases or checks them.
        return new ResourceLocation(namespace, path);
    }
}
