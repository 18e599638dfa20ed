package net.sydetix.eventbus;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Clase envoltorio para la obtencion del mod event bus, que se utiliza para
 * registrar listeners de eventos y manejar eventos en el mod.
 */
public class EverBus {

    /**
     * Devuelve el event bus utilizado por el mod.
     *
     * @return El event bus del mod.
     */
    public static IEventBus getBus() {
        // Call this during mod construction, because FMLJavaModLoadingContext.get() refers to the
        // mod currently loading.
        return FMLJavaModLoadingContext.get().getModEventBus();
    }
}
