/*
 * Holds one bell's ringing state, advances it each tick and mirrors it to clients for animation
 * and sound. A controller sets remoteTriggered; on the next server tick an idle bell starts
 * ringing, and after RING_DURATION ticks it returns to idle and clears the flag. Each start and
 * stop goes through sync, which sends the full NBT to clients, and clients then count
 * animationTick on their own.
 */
package dorrevex;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.SoundKeyframeEvent;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class StJohnBaptistBellBlockEntity extends TileEntity implements IAnimatable, ITickableTileEntity {

    // GeckoLib animation factory
    private final AnimationFactory factory = new AnimationFactory(this);

    /**
     * Saved and synced by ordinal, so reordering these constants changes what stored values mean.
     */
    public enum BellState {
        IDLE,
        RINGING
    }

    private BellState state = BellState.IDLE;
    private int animationTick = 0;

    /**
     * Set by a controller and cleared only when a ring ends; while it is true, an idle bell starts
     * ringing on its next server tick.
     */
    private boolean remoteTriggered = false;


    /**
     * About 117 seconds at 20 ticks per second.
     */
    private static final int RING_DURATION = 2346;

    public StJohnBaptistBellBlockEntity() {
        super(ModBlocks.ST_JOHN_BAPTIST_BELL_TILE.get());
    }

    public AxisAlignedBB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public double func_145833_n() {
        // Compared as a plain distance in 1.16, so the bell renders up to 512 blocks away.
        return 512.0d;
    }

    public BellState getState() {
        return state;
    }
    /**
     * Only stores the flag and marks the entity for saving; no packet goes out. False does not
     * stop a ring that is already running.
     */
    public void triggerFromController(boolean play) {
        this.remoteTriggered = play;
        func_70296_d();
    }


    public void startRinging() {
        // Only an idle bell starts, so calls during a ring do not restart the count.
        if (state == BellState.IDLE) {
            state = BellState.RINGING;
            animationTick = 0;
            sync();
        }
    }

    @Override
    public void func_73660_a() {
        // Clients only advance animationTick while ringing, counting on from the last synced value.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING) animationTick++;
        if (field_145850_b == null || field_145850_b.field_72995_K) return;
        if (remoteTriggered && state == BellState.IDLE) {
            startRinging();
        }
        // Counts on every server tick, idle or not. startRinging sets 0 and this line makes it 1
        // in the same tick, so the ring ends on its 2346th tick.
        animationTick++;

        if (state == BellState.RINGING && animationTick >= RING_DURATION) {
            state = BellState.IDLE;
            animationTick = 0;
            // Clearing the flag keeps the idle check above from starting another ring on the next
            // tick.
            remoteTriggered = false;
            sync();
        }
    }

    // Register idle and ringing animation
    @Override
    public void registerControllers(AnimationData data) {
        AnimationController<StJohnBaptistBellBlockEntity> controller =
                new AnimationController<>(this, "controller", 0, this::predicate);
        controller.registerSoundListener(this::soundListener);
        data.addAnimationController(controller);
    }

    private void soundListener(SoundKeyframeEvent<StJohnBaptistBellBlockEntity> event) {
        // Runs on the client only. There animationTick counts on from the synced 0 while ringing,
        // so this check passes only for sound keyframes near the start of the ring.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING && animationTick <= 5) {
            // A client-local sound at the block's minimum corner, in the RECORDS category at
            // volume 20, with no distance delay.
            field_145850_b.func_184134_a(
                    field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
                    ModSounds.ST_JOHN_BAPTIST_BELL_RINGING.get(),
                    net.minecraft.util.SoundCategory.RECORDS,
                    20f, 1f, false
            );
        }
    }



    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        AnimationController<?> controller = event.getController();

        switch (state) {
            case RINGING:
                // Plays once; the looping idle clip returns when the server syncs IDLE back.
                controller.setAnimation(new AnimationBuilder().addAnimation("ringing", false));
                break;
            case IDLE:
            default:
                controller.setAnimation(new AnimationBuilder().addAnimation("idle", true));
                break;
        }

        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    private void sync() {
        func_70296_d();
        if (field_145850_b != null) {
            // Passing the same state as old and new with flag 3 makes the server send this
            // entity's update packet to watching clients; the null check covers an entity that has
            // no world yet.
            field_145850_b.func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        tag.func_74768_a("BellState", state.ordinal());
        tag.func_74768_a("AnimTick", animationTick);
        tag.func_74757_a("RemoteTriggered", remoteTriggered);
        return tag;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        // The parameter named state shadows the field, hence this.state; the stored ordinal
        // indexes values().
        this.state = StJohnBaptistBellBlockEntity.BellState.values()[tag.func_74762_e("BellState")];
        this.animationTick = tag.func_74762_e("AnimTick");
        this.remoteTriggered = tag.func_74767_n("RemoteTriggered");
    }


    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(field_174879_c, 0, func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // This also overwrites the client's animationTick with the server's value, restarting its
        // local count.
        func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }
}
