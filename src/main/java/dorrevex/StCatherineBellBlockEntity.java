/*
 * Drives a bell that rings for a fixed number of ticks and then returns to rest, animated through
 * GeckoLib. A controller calls triggerFromController to set a flag. The server side of
 * func_73660_a sees that flag, calls startRinging, counts animationTick up to RING_DURATION and
 * then falls back to IDLE, calling sync on both changes. sync marks the entity and sends a block
 * update, and the update packet carries the tag from func_189515_b into onDataPacket on the
 * client. There the client counts its own ticks, predicate picks the looping idle or one-shot
 * ringing animation from state, and soundListener plays the ringing sound only near the ring's
 * start.
 */
package dorrevex;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.SoundKeyframeEvent;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class StCatherineBellBlockEntity extends TileEntity
        implements IAnimatable, ITickableTileEntity {

    /**
     * Returned by getFactory, through which GeckoLib keeps this entity's animation data.
     */
    private final AnimationFactory factory = new AnimationFactory(this);

    public enum BellState {
        IDLE,
        RINGING
    }

    private BellState state = BellState.IDLE;
    private int animationTick = 0;

    /**
     * Set by triggerFromController; while it is true and the bell is IDLE, the next server tick
     * starts a ring. Only the end of a ring clears it, so a false from the controller does not
     * stop a ring already under way.
     */
    private boolean remoteTriggered = false;

    /**
     * Server-side length of a ring in calls of func_73660_a. startRinging zeroes animationTick and
     * the same call then raises it to 1, so the ring ends on the call that reaches 2389, the
     * 2389th call counting the one that began it.
     */
    private static final int RING_DURATION = 2389;

    public StCatherineBellBlockEntity() {
        super(ModBlocks.ST_CATHERINE_BELL_TILE.get());
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public double func_145833_n() {
        return 512.0;
    }


    public BellState getState() {
        return state;
    }

    /**
     * Only records the request and marks the entity, sending nothing to clients; the ring itself
     * starts on the next server tick.
     */
    public void triggerFromController(boolean play) {
        this.remoteTriggered = play;
        func_70296_d();
    }

    /**
     * Does nothing unless IDLE, so repeated triggers never restart a ring in progress; sync pushes
     * the new state to clients so their animation and sound begin.
     */
    public void startRinging() {
        if (state == BellState.IDLE) {
            state = BellState.RINGING;
            animationTick = 0;
            sync();
        }
    }

    @Override
    public void func_73660_a() {
        // Clients only count the ticks of a ring, for the sound listener.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING) animationTick++;
        // Everything below runs on the server only, which owns the ring's timing.
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        if (remoteTriggered && state == BellState.IDLE) {
            startRinging();
        }

        // Counts every server call, IDLE included; the count only matters while RINGING, and
        // startRinging resets it before each ring.
        animationTick++;

        // Clearing remoteTriggered here stops the finished ring from starting again on the very
        // next call.
        if (state == BellState.RINGING && animationTick >= RING_DURATION) {
            state = BellState.IDLE;
            animationTick = 0;
            remoteTriggered = false;
            sync();
        }
    }


    @Override
    public void registerControllers(AnimationData data) {
        AnimationController<StCatherineBellBlockEntity> controller =
                new AnimationController<>(this,
                        "controller",
                        0,
                        this::predicate);

        controller.registerSoundListener(this::soundListener);

        data.addAnimationController(controller);
    }

    // Plays the ringing sound on the client only at the start of a ring
    private void soundListener(SoundKeyframeEvent<StCatherineBellBlockEntity> event) {
        // The tick bound keeps sound keyframes later in the animation silent. The client tick
        // comes from the synced tag and then counts up, so a client whose tag arrives with a tick
        // above 5 stays silent for that ring.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING && animationTick <= 5) {
            field_145850_b.func_184134_a(
                    field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
                    ModSounds.ST_CATHERINE_BELL_RINGING.get(),
                    SoundCategory.RECORDS,
                    20.0F,
                    1.0F,
                    false
            );
        }
    }


    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        AnimationController<?> controller = event.getController();

        // Checked whenever GeckoLib asks the controller for its animation, so a state change
        // arriving by packet switches the animation with no further calls; ringing plays once,
        // idle loops.
        switch (state) {
            case RINGING:
                controller.setAnimation(
                        new AnimationBuilder().addAnimation("ringing", false)
                );
                break;

            case IDLE:
            default:
                controller.setAnimation(
                        new AnimationBuilder().addAnimation("idle", true)
                );
        }

        return PlayState.CONTINUE;
    }


    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    /**
     * Both state changes go through here: func_70296_d marks the entity for saving, and the block
     * update with identical old and new states and flag 3 brings the packet from func_189518_D_ to
     * clients.
     */
    private void sync() {
        func_70296_d();
        if (field_145850_b != null) {
            field_145850_b.func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        // State is saved by ordinal and read back by index into values(), so reordering or
        // inserting BellState constants changes what saved bells load as, and an index past the
        // end throws.
        tag.func_74768_a("BellState", state.ordinal());
        tag.func_74768_a("AnimTick", animationTick);
        tag.func_74757_a("RemoteTriggered", remoteTriggered);
        return tag;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        this.state = BellState.values()[tag.func_74762_e("BellState")];
        this.animationTick = tag.func_74762_e("AnimTick");
        this.remoteTriggered = tag.func_74767_n("RemoteTriggered");
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(field_174879_c, 0, func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // The client applies the packet by reading its tag through func_230337_a_, the same reader
        // used for loading, so every saved field, tick included, is mirrored.
        this.func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }
}
