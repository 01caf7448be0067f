/*
 * Keeps one bell's IDLE/RINGING state and drives its animation. The controller block sets a
 * trigger flag, and the next server tick turns it into a ring with a random variant 1 or 2. After
 * RING_DURATION ticks the server returns to IDLE and clears the flag. Each state change goes
 * through sync(), which saves and sends the state, tick, trigger and variant to clients in the
 * update packet. On the client, the animation predicate picks "idle" or "ringing_<variant>", and a
 * sound keyframe plays the matching ringing sound near the start of a ring.
 */
package dorrevex;

import java.util.Random;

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

public class HolyCrossBellBlockEntity extends TileEntity implements IAnimatable, ITickableTileEntity {

    private final AnimationFactory factory = new AnimationFactory(this);
    private final Random random = new Random();

    public enum BellState {
        IDLE,
        RINGING
    }

    private BellState state = BellState.IDLE;
    /**
     * On the server this counts ticks since the current ring began, and it keeps counting while
     * idle until the next ring resets it; on the client it counts on from the last synced value.
     */
    private int animationTick = 0;
    /**
     * Cleared when a ring ends, so a request that arrives during a ring does not start another
     * one.
     */
    private boolean remoteTriggered = false;
    /**
     * Picks both the animation name and the ringing sound.
     */
    private int ringingVariant = 1;

    /**
     * Ring length in server ticks: 2323 ticks is about 116 seconds at 20 ticks per second.
     */
    private static final int RING_DURATION = 2323;

    public HolyCrossBellBlockEntity() {
        super(ModBlocks.HOLY_CROSS_BELL_TILE.get());
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // Never culled by its box, so the bell keeps rendering while the block itself is out of
        // view.
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public double func_145833_n() {
        // Compared as a plain distance in 1.16, so 512 allows drawing up to 512 blocks away.
        return 512.0D;
    }

    public BellState getState() {
        return state;
    }

    /**
     * Called by the remote controller block.
     * true = ring once the bell is idle, false = no further ring is requested.
     */
    public void triggerFromController(boolean play) {
        this.remoteTriggered = play;
        // This only marks the data for saving; clients learn of the request when the next tick
        // starts the ring and syncs.
        func_70296_d();
    }

    /** Play one full cycle of the bell animation. */
    public void startRinging() {
        // Calls during a ring are ignored, so a ring is not restarted midway.
        if (this.state == BellState.IDLE) {
            this.state = BellState.RINGING;
            this.animationTick = 0;
            this.ringingVariant = this.random.nextInt(2) + 1; // randomly 1 or 2
            // Sends the new state, the reset tick and the variant to clients.
            sync();
        }
    }

    @Override
    public void func_73660_a() {
        // Timing runs on the server only. Clients follow the state through sync packets and only
        // count the ticks of a ring, so the sound listener knows how far in it is.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING) animationTick++;
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        if (this.remoteTriggered && this.state == BellState.IDLE) {
            startRinging();
        }

        this.animationTick++;

        // The tick was reset to 0 at the start, so a ring lasts 2323 server ticks before falling
        // back to IDLE.
        if (this.state == BellState.RINGING && this.animationTick >= RING_DURATION) {
            this.state = BellState.IDLE;
            this.animationTick = 0;
            this.remoteTriggered = false;
            sync();
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        AnimationController<HolyCrossBellBlockEntity> controller =
                new AnimationController<>(this, "controller", 0.0f, this::predicate);
        // Called for sound keyframes in the animation file.
        controller.registerSoundListener(this::soundListener);
        data.addAnimationController(controller);
    }

    private void soundListener(SoundKeyframeEvent<HolyCrossBellBlockEntity> event) {
        // Runs on the client, where animationTick counts on from what the last sync carried.
        if (field_145850_b != null && field_145850_b.field_72995_K && this.state == BellState.RINGING && this.animationTick <= 5) {
            if (this.ringingVariant == 1) {
                // Volume 20 stretches how far the sound carries, and false plays it without a
                // distance delay.
                field_145850_b.func_184134_a(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(),
                        ModSounds.HOLY_CROSS_BELL_RINGING_1.get(), SoundCategory.RECORDS, 20.0f, 1.0f, false);
            } else {
                field_145850_b.func_184134_a(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(),
                        ModSounds.HOLY_CROSS_BELL_RINGING_2.get(), SoundCategory.RECORDS, 20.0f, 1.0f, false);
            }
        }
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        AnimationController<?> controller = event.getController();
        switch (this.state) {
            case RINGING:
                // Ringing plays once, while idle loops.
                controller.setAnimation(new AnimationBuilder().addAnimation("ringing_" + this.ringingVariant, false));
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
        return this.factory;
    }

    private void sync() {
        func_70296_d();
        if (field_145850_b != null) {
            // Passing the same old and new state with flag 3 makes the server send this tile
            // entity's update packet to clients watching the block.
            field_145850_b.func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        // Saved by ordinal, so reordering BellState would change what saved bells load as.
        tag.func_74768_a("BellState", this.state.ordinal());
        tag.func_74768_a("AnimTick", this.animationTick);
        tag.func_74757_a("RemoteTriggered", this.remoteTriggered);
        tag.func_74768_a("RingingVariant", this.ringingVariant);
        return tag;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        // Missing keys read as 0 or false, which gives IDLE, tick 0, no trigger and variant 0; a
        // stored ordinal past the end of the enum throws.
        this.state = BellState.values()[tag.func_74762_e("BellState")];
        this.animationTick = tag.func_74762_e("AnimTick");
        this.remoteTriggered = tag.func_74767_n("RemoteTriggered");
        this.ringingVariant = tag.func_74762_e("RingingVariant");
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // The client reuses the save reader, so its tick jumps to the server's value at each sync.
        func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        // Initial chunk data carries the same full tag as the packet.
        return func_189515_b(new CompoundNBT());
    }
}
