/*
 * Block entity that runs a timed ring for the St Roch bell and drives its geckolib animation. The
 * server advances animationTick every tick and starts a ring when a controller has set
 * remoteTriggered while the bell is idle. It returns to IDLE after RING_DURATION ticks, and sync
 * pushes state and tick to clients at both ends of the ring. Clients load that data from the
 * update packet or tag and count ticks on their own while ringing. The animation predicate picks
 * "ringing" or "idle" from state.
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

public class StRochBellBlockEntity extends TileEntity implements IAnimatable, ITickableTileEntity {

    /**
     * Holds this instance's geckolib animation data; getFactory hands it out.
     */
    private final AnimationFactory factory = new AnimationFactory(this);

    public enum BellState {
        IDLE,
        RINGING
    }

    private BellState state = BellState.IDLE;
    /**
     * Ticks since the current ring began; the server keeps counting while idle too, and only the
     * start and end of a ring reset it.
     */
    private int animationTick = 0;
    /**
     * Set by a controller and cleared only when a ring ends, so switching a controller off
     * mid-ring does not stop that ring.
     */
    private boolean remoteTriggered = false;

    /**
     * 2608 ticks, about 130 seconds at 20 ticks per second.
     */
    private static final int RING_DURATION = 2608;

    public StRochBellBlockEntity() {
        super(ModBlocks.ST_ROCH_BELL_TILE.get());
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // Unbounded box, so frustum culling never drops the bell however far its model reaches.
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public double func_145833_n() {
        return 512;
    }

    public BellState getState() {
        return state;
    }

    public void triggerFromController(boolean play) {
        // Only marks the entity dirty for saving; clients are not told, because only the server
        // tick reads the flag.
        this.remoteTriggered = play;
        this.func_70296_d();
    }

    public void startRinging() {
        // Ignored while already ringing, so repeat calls neither restart the ring nor resync.
        if (state == BellState.IDLE) {
            state = BellState.RINGING;
            animationTick = 0;
            sync();
        }
    }

    @Override
    public void func_73660_a() {
        // Clients only advance the tick while ringing, counting on from the last synced value.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING) animationTick++;
        // Everything below runs on the server only.
        if (field_145850_b == null || field_145850_b.field_72995_K) {
            return;
        }

        if (remoteTriggered && state == BellState.IDLE) {
            startRinging();
        }

        // Counts every server tick, idle ones included; on the tick a ring starts, startRinging
        // has just set 0 and this makes it 1.
        animationTick++;

        // The start tick already counts as 1, so the count reaches 2608 on the ring's 2608th
        // server tick and the ring ends there.
        if (state == BellState.RINGING && animationTick >= RING_DURATION) {
            state = BellState.IDLE;
            animationTick = 0;
            // Clearing here keeps a controller that stayed on from restarting the ring on the very
            // next tick.
            remoteTriggered = false;
            sync();
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Transition length 0 makes the switch between idle and ringing immediate; the sound
        // listener receives the sound keyframes of whatever this controller plays.
        AnimationController<StRochBellBlockEntity> controller = new AnimationController<>(this, "controller", 0, this::predicate);
        controller.registerSoundListener(this::soundListener);
        data.addAnimationController(controller);
    }

    private void soundListener(SoundKeyframeEvent<StRochBellBlockEntity> event) {
        // Client side: play the ringing sound only near the start of a ring
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING && animationTick <= 5) {
            // On the client animationTick counts on from the synced value, 0 at ring start, so a
            // later keyframe or a client that loads the bell mid-ring sees a higher value and stays
            // silent. Volume 20 carries
            // about 320 blocks, at 16 blocks per unit of volume.
            field_145850_b.func_184134_a(
                    field_174879_c.func_177958_n(),
                    field_174879_c.func_177956_o(),
                    field_174879_c.func_177952_p(),
                    ModSounds.ST_ROCH_BELL_RINGING.get(),
                    SoundCategory.RECORDS,
                    20f,
                    1f,
                    false
            );
        }
    }


    @SuppressWarnings("unused")
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        AnimationController<?> controller = event.getController();

        switch (state) {
            case RINGING:
                // Played once rather than looped; how long a ring lasts is set by RING_DURATION on
                // the server, not by the animation.
                controller.setAnimation(new AnimationBuilder().addAnimation("ringing", false));
                break;
            case IDLE:
            default:
                // Any state other than RINGING lands here and loops the idle animation.
                controller.setAnimation(new AnimationBuilder().addAnimation("idle", true));
                break;
        }

        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    // Client SYNCING

    private void sync() {
        this.func_70296_d();
        if (field_145850_b != null) {
            // Passing the same state as old and new with flag 3 sends the update to clients, which
            // receive getUpdatePacket's tag in onDataPacket.
            field_145850_b.func_184138_a(this.field_174879_c, this.func_195044_w(), this.func_195044_w(), 3);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        // State is stored by ordinal, so reordering BellState changes the meaning of saved and
        // synced data.
        tag.func_74768_a("BellState", state.ordinal());
        tag.func_74768_a("AnimTick", animationTick);
        tag.func_74757_a("RemoteTriggered", remoteTriggered);
        return tag;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        // A missing tag reads as 0, which is IDLE; a number outside the enum's range throws when
        // indexing values().
        this.state = BellState.values()[tag.func_74762_e("BellState")];
        this.animationTick = tag.func_74762_e("AnimTick");
        this.remoteTriggered = tag.func_74767_n("RemoteTriggered");
    }

    // Packet

    public SUpdateTileEntityPacket func_189518_D_() {
        // Type 0 carrying the full update tag, so the packet holds state, tick and flag.
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Loads the packet through the same path as saved data; on the client this replaces the
        // locally counted animationTick with the server's value.
        this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }
}
