/*
 * Runs the bell's ring cycle: the server switches between IDLE and RINGING, counts ticks, and
 * pushes state, tick count and controller flag to clients through the update tag and packet. A
 * controller sets the flag through triggerFromController, the next server tick starts a ring, and
 * RING_DURATION ticks later the bell returns to IDLE and clears the flag. On clients the received
 * state picks the GeckoLib animation, and sound keyframes play the ringing sound only in the
 * ring's first few ticks.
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

public class VirginMarryBellBlockEntity extends TileEntity implements IAnimatable, ITickableTileEntity {
    private final AnimationFactory factory = new AnimationFactory(this);

    public enum BellState {
        IDLE,
        RINGING
    }

    private BellState state = BellState.IDLE;
    private int animationTick = 0;
    /**
     * Set by the controller and saved with the entity; the server tick turns it into a ring and
     * clears it when the ring ends.
     */
    private boolean remoteTriggered = false;

    /**
     * Ring length in ticks: 1832 ticks is about 91.6 seconds at 20 ticks per second.
     */
    private static final int RING_DURATION = 1832;

    public VirginMarryBellBlockEntity() {
        super(ModBlocks.VIRGIN_MARRY_BELL_TILE.get());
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
     * Only records the request and marks the entity dirty; the ring starts on the next server
     * tick, and passing false does not cut short a ring already in progress.
     */
    public void triggerFromController(boolean play) {
        this.remoteTriggered = play;
        func_70296_d();
    }

    public void startRinging() {
        // Ignored while already ringing, so repeated triggers can't restart the count.
        if (this.state == BellState.IDLE) {
            this.state = BellState.RINGING;
            this.animationTick = 0;
            sync();
        }
    }

    @Override
    public void func_73660_a() {
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            if (this.remoteTriggered && this.state == BellState.IDLE) {
                startRinging();
            }
            // The count runs on the server in both states; when startRinging has just reset it,
            // the first ringing tick ends at 1.
            this.animationTick++;

            if (this.state == BellState.RINGING) {
                if (this.animationTick >= RING_DURATION) {
                    this.state = BellState.IDLE;
                    this.animationTick = 0;
                    // Clearing the flag means a controller left powered does not ring the bell
                    // again; a new trigger call is needed.
                    this.remoteTriggered = false;
                    sync();
                }
            }
        } else if (this.field_145850_b != null && this.state == BellState.RINGING) {
            // Clients only count the ticks of a ring, so the sound listener knows how far in it is.
            this.animationTick++;
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        AnimationController<VirginMarryBellBlockEntity> controller =
                new AnimationController<>(this, "controller", 0, this::predicate);
        controller.registerSoundListener(this::soundListener);
        data.addAnimationController(controller);
    }

    private void soundListener(SoundKeyframeEvent<VirginMarryBellBlockEntity> event) {
        // Play the ringing sound only near the start of the ring animation
        if (this.field_145850_b != null && this.field_145850_b.field_72995_K
                && this.state == BellState.RINGING
                && this.animationTick <= 5) {
            // Uses the RECORDS category at volume 20 so the sound carries far; the final false
            // plays it without a distance delay.
            this.field_145850_b.func_184134_a(
                    this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(),
                    this.field_174879_c.func_177952_p(),
                    ModSounds.VIRGIN_MARRY_BELL_RINGING.get(),
                    SoundCategory.RECORDS, 20.0F, 1.0F, false);
        }
    }

    /**
     * GeckoLib calls this while animating: RINGING plays "ringing" once, any other state loops
     * "idle", and CONTINUE keeps the controller running in both cases.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        AnimationController<?> controller = event.getController();
        switch (this.state) {
            case RINGING:
                controller.setAnimation(new AnimationBuilder()
                        .addAnimation("ringing", false));
                break;
            case IDLE:
            default:
                controller.setAnimation(new AnimationBuilder()
                        .addAnimation("idle", true));
                break;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    private void sync() {
        // Marks the entity for saving, then reports a block update with the same old and new state
        // and flag 3, which makes the server send this entity's update packet to watching clients.
        this.func_70296_d();
        if (this.field_145850_b != null) {
            this.field_145850_b.func_184138_a(
                    this.field_174879_c,
                    this.func_195044_w(),
                    this.func_195044_w(),
                    3
            );
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        tag.func_74768_a("BellState", this.state.ordinal());
        tag.func_74768_a("AnimTick", this.animationTick);
        tag.func_74757_a("RemoteTriggered", this.remoteTriggered);
        return tag;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        // The saved ordinal indexes values(), so the enum order must stay as it was when the tag
        // was written.
        this.state = BellState.values()[tag.func_74762_e("BellState")];
        this.animationTick = tag.func_74762_e("AnimTick");
        this.remoteTriggered = tag.func_74767_n("RemoteTriggered");
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the full update tag, and onDataPacket reads it back through the same
        // read method, so clients get every saved field.
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager network, SUpdateTileEntityPacket pkt) {
        this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        // Also serves as a chunk's initial data, so a client that loads the chunk mid-ring starts
        // with the current state and tick count.
        return this.func_189515_b(new CompoundNBT());
    }
}
