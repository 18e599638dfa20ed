/*
 * Declares the clone entity type in a deferred register keyed to the mod id, built from
 * PlayerCloneEntity::new in the CREATURE category. MainMod hands ENTITY_TYPES to the event bus,
 * and PLAYER_CLONE.get() only works after that registration has run.
 */
package net.qualevex.playerclone.common.registry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.qualevex.playerclone.MainMod;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MainMod.MODID);

    // Mismo tamaño que un jugador
    public static final RegistryObject<EntityType<PlayerCloneEntity>> PLAYER_CLONE = ENTITY_TYPES.register("player_clone",
            () -> EntityType.Builder.<PlayerCloneEntity>m_20704_(PlayerCloneEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6F, 1.8F)
                    .m_20712_("player_clone"));
}
