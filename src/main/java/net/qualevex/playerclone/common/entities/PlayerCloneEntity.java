/*
 * Defines a melee mob that stands in for a player: a synced name string records whose clone it is,
 * and a PlayerCloneEntityData object holds its battle settings. Both are saved to and loaded from
 * the same NBT compound. The target goals choose monsters first, then whoever hurt the clone, then
 * other clones. PlayerCloneTargetGoal reads the clone data and the names to decide which clones
 * count as enemies. A right-click on the side where everLevel().m_5776_() is false passes the
 * clone and the player to InteractionManager.equipItemFromPlayer.
 */
package net.qualevex.playerclone.common.entities;

import javax.annotation.Nonnull;

import net.sydetix.resources.EverLocation;
import net.sydetix.world.entity.EverEntity;
import net.sydetix.world.entity.ai.AttributeBuilder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.qualevex.playerclone.common.entities.ai.AvoidBeingCorneredGoal;
import net.qualevex.playerclone.common.entities.ai.CustomHurtByTargetGoal;
import net.qualevex.playerclone.common.entities.ai.PlayerCloneTargetGoal;
import net.qualevex.playerclone.common.entities.data.PlayerCloneEntityData;
import net.qualevex.playerclone.common.registry.ModEntities;
import net.qualevex.playerclone.common.utils.InteractionManager;

public class PlayerCloneEntity extends EverEntity {

    /**
     * A synced string registered against this class, so the value is sent to clients. It gets an
     * empty default in defineEverSynchedData.
     */
    private static final EntityDataAccessor<String> PLAYER_NAME =
            SynchedEntityData.m_135353_(PlayerCloneEntity.class, EntityDataSerializers.f_135030_);

    /**
     * Per-entity settings read by PlayerCloneTargetGoal. The field is final, so the same object is
     * filled in place when NBT is loaded.
     */
    private final PlayerCloneEntityData cloneData = new PlayerCloneEntityData();
        

    public PlayerCloneEntity(Level world) {
        // Takes its type from ModEntities.PLAYER_CLONE, so that registry entry has to be
        // resolvable before this constructor runs.
        this(ModEntities.PLAYER_CLONE.get(), world);
    }

    public PlayerCloneEntity(EntityType<PlayerCloneEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_21530_();
    }

    @Override
    protected void defineEverSynchedData() {
        // Stays an empty string until setPlayerName runs. The team check compares these strings,
        // so two clones that were never named count as the same team.
        define(PLAYER_NAME, "");
    }
    

    // -----------------------
    // Métodos de acceso
    // -----------------------

    public void setPlayerName(String name) {
        this.f_19804_.m_135381_(PLAYER_NAME, name);
    }

    public String getPlayerName() {
        return this.f_19804_.m_135370_(PLAYER_NAME);
    }

    public PlayerCloneEntityData getCloneData() {
        return cloneData;
    }

    // -----------------------
    // NBT
    // -----------------------

    @Override
    public void m_7380_(@Nonnull CompoundTag compound) {
        super.m_7380_(compound);
        // The name and the clone data are written into one compound, so the data's own keys share
        // a namespace with "PlayerName".
        compound.m_128359_("PlayerName", getPlayerName());
        getCloneData().saveToNBT(compound);
    }

    @Override
    public void m_7378_(@Nonnull CompoundTag compound) {
        super.m_7378_(compound);
        // A tag without the key keeps the current name, which is empty on a fresh entity.
        // loadFromNBT runs whether or not that key exists.
        if (compound.m_128441_("PlayerName"))
            setPlayerName(compound.m_128461_("PlayerName"));
        getCloneData().loadFromNBT(compound);
    }

    // -----------------------
    // Registro de goals
    // -----------------------

    @Override
    protected void m_8099_() {
        // Within each selector a lower number means higher priority. For targets, that puts
        // monsters first, then attackers, then rival clones.
        super.m_8099_();

        // Target goals
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Monster.class, false, false));
        this.f_21346_.m_25352_(1, new CustomHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new PlayerCloneTargetGoal(this));

        // Goals
        this.f_21345_.m_25352_(0, new AvoidBeingCorneredGoal(this)); // Evita rincones
        // AvoidBeingCorneredGoal sits at priority 0, ahead of the melee attack, which moves at 1.2
        // times speed. Wandering, looking around and floating follow in that order.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
    }    

    // -----------------------
    // Mecánicas de vida
    // -----------------------

    @Override public boolean m_6785_(double distanceToClosestPlayer) { return false; }

    @Override
    public SoundEvent m_7975_(@Nonnull DamageSource source) {
        // Uses the player hurt and death sound ids, looked up in the Forge sound registry on every
        // call.
        return ForgeRegistries.SOUND_EVENTS.getValue(EverLocation.parse("entity.player.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(EverLocation.parse("entity.player.death"));
    }

    @Override
    public InteractionResult m_6071_(@Nonnull Player player, @Nonnull InteractionHand hand) {
        // Equipment is handed over only when everLevel().m_5776_() is false. The same flag then
        // chooses the InteractionResult returned.
        if (!everLevel().m_5776_())
            InteractionManager.equipItemFromPlayer(this, player);
        return InteractionResult.m_19078_(everLevel().m_5776_());
    }

    // -----------------------
    // Atributos
    // -----------------------
    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the AttributeBuilder.mob() base and sets six attributes on top of it.
        AttributeBuilder b = AttributeBuilder.mob();
        b.add(Attributes.f_22279_, 0.25);
        b.add(Attributes.f_22276_, 20D);
        b.add(Attributes.f_22284_, 0D);
        b.add(Attributes.f_22281_, 1);
        b.add(Attributes.f_22277_, 32D);
        b.add(Attributes.f_22278_, 0D);
        return b.build();
    }

    // -----------------------
    // Tick de vida
    // -----------------------
    @Override
    public void m_6075_() {
        super.m_6075_();
        this.m_21203_();
    }

    // -----------------------
    // Combate
    // ----------------------- 

    private int attackCooldown = 0;

    @Override
    public boolean m_7327_(@Nonnull Entity target) {
        // While attackCooldown is positive, each call uses up one point and refuses the hit.
        // Otherwise the main hand swings, and the parent's result decides whether the hit lands.
        if (attackCooldown > 0) {
            attackCooldown--;
            return false; // evita ataque durante cooldown
        } else {
            this.m_21011_(InteractionHand.MAIN_HAND, true);
            attackCooldown = 0; // ajusta el tiempo de espera
            return super.m_7327_(target);
        }
    }
}
