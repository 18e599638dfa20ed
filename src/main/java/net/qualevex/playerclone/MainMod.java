/*
 * Wires the clone mod into the loader from its constructor. It registers the clone entity type on
 * the bus from EverBus and attaches its attribute set there. It adds the clone renderer only on
 * the client distribution and hooks the /playerclone command tree into command registration on the
 * Forge event bus. It also registers the skin-sync packet with ChannelManager. Because all of this
 * runs in the constructor, each listener exists before the event it waits for is posted.
 */
package net.qualevex.playerclone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.sydetix.eventbus.EverBus;
import net.sydetix.network.ChannelManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.qualevex.playerclone.client.renderer.PlayerCloneRenderer;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;
import net.qualevex.playerclone.common.network.packets.SkinSyncPacket;
import net.qualevex.playerclone.common.registry.ModEntities;
import net.qualevex.playerclone.server.commands.CommandServerDefinitions;

@Mod(MainMod.MODID)
public class MainMod {
    public static final String MODID = "playerclone";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public MainMod() {
        IEventBus bus = EverBus.getBus();
        ModEntities.ENTITY_TYPES.register(bus);
        bus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class,
                event -> event.put(ModEntities.PLAYER_CLONE.get(), PlayerCloneEntity.createAttributes().m_22265_()));

        // Renderizado solo en el cliente
        if (FMLEnvironment.dist == Dist.CLIENT) {
            bus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterRenderers.class,
                    event -> event.registerEntityRenderer(ModEntities.PLAYER_CLONE.get(), PlayerCloneRenderer::new));
        }

        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RegisterCommandsEvent.class,
                event -> event.getDispatcher().register(CommandServerDefinitions.playerClone()));
        // ChannelManager numbers packets in registration order, so client and server must register
        // the same packets in the same order for SkinSyncPacket to get matching ids.
        ChannelManager.register(SkinSyncPacket.class, SkinSyncPacket::decode);
    }
}
