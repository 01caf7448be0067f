/*
 * Runs the St Lawrence bell as an idle or ringing state machine that feeds its GeckoLib animation
 * and ring sound. On the server, a set remote flag makes an idle bell start ringing on its next
 * tick. The tick count then climbs to RING_DURATION, when the bell goes idle and the flag is
 * cleared. Every change is pushed out through sync, and clients load the saved tag from the update
 * packet and only advance the count during a ring.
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

public class StLawrenceBellBlockEntity extends TileEntity implements IAnimatable, ITickableTileEntity {
    /**
     * Held per bell and handed to GeckoLib through getFactory.
     */
    private final AnimationFactory factory = new AnimationFactory(this);

    public enum BellState {
        IDLE,
        RINGING
    }

    private BellState state = BellState.IDLE;
    /**
     * Counted upward by the server even while idle; a new ring always starts it again from 0.
     */
    private int animationTick = 0;
    /**
     * Written by triggerFromController and cleared only at the end of a ring; setting it false
     * does not stop a ring.
     */
    private boolean remoteTriggered = false;
    /**
     * With startRinging zeroing the count and the same tick raising it to 1, a ring ends on the
     * server tick that reaches 2281.
     */
    private static final int RING_DURATION = 2281;

    public StLawrenceBellBlockEntity() {
        super(ModBlocks.ST_LAWRENCE_BELL_TILE.get());
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public double func_145833_n() {
        return 512.0D;
    }

    public BellState getState() {
        return this.state;
    }

    /**
     * Stores the request without syncing; nothing visible happens until the next server tick
     * starts a ring.
     */
    public void triggerFromController(boolean play) {
        this.remoteTriggered = play;
        this.func_70296_d();
    }

    /**
     * Guarded by the idle check so a second trigger cannot reset a running ring's count.
     */
    public void startRinging() {
        if (this.state == BellState.IDLE) {
            this.state = BellState.RINGING;
            this.animationTick = 0;
            this.sync();
        }
    }

    @Override
    public void func_73660_a() {
        // State only advances on the server with a world present. Clients see it only through
        // sync, and only count the ticks of a ring.
        if (this.field_145850_b != null && this.field_145850_b.field_72995_K && this.state == BellState.RINGING) this.animationTick++;
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
            return;
        }

        // A flag set during a ring is cleared when that ring ends and starts nothing further.
        if (this.remoteTriggered && this.state == BellState.IDLE) {
            this.startRinging();
        }

        this.animationTick++;
        if (this.state == BellState.RINGING && this.animationTick >= RING_DURATION) {
            this.state = BellState.IDLE;
            this.animationTick = 0;
            // Resetting the flag here gives one ring per trigger.
            this.remoteTriggered = false;
            this.sync();
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        AnimationController<StLawrenceBellBlockEntity> controller =
                new AnimationController<>(this, "controller", 0, this::predicate);
        // Registering on the same controller routes sound keyframes of the ringing clip to
        // soundListener.
        controller.registerSoundListener(this::soundListener);
        data.addAnimationController(controller);
    }

    /**
     * On the client, animationTick counts on from the last synced value while ringing, because
     * ticking returns early there after counting.
     */
    private void soundListener(SoundKeyframeEvent<StLawrenceBellBlockEntity> event) {
        // Only the client plays the keyframed sound, and only near the start of a ring.
        if (this.field_145850_b != null && this.field_145850_b.field_72995_K && this.state == BellState.RINGING && this.animationTick <= 5) {
            this.field_145850_b.func_184134_a(
                    this.field_174879_c.func_177958_n(),
                    this.field_174879_c.func_177956_o(),
                    this.field_174879_c.func_177952_p(),
                    ModSounds.ST_LAWRENCE_BELL_RINGING.get(),
                    SoundCategory.RECORDS,
                    20.0F,
                    1.0F,
                    false
            );
        }
    }

    /**
     * Returns PlayState.CONTINUE every time; RINGING plays the ringing clip once, and IDLE or any
     * other state loops idle.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        AnimationController<?> controller = event.getController();

        switch (this.state) {
            case RINGING:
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
        return this.factory;
    }

    /**
     * Called at both the start and end of a ring; without it clients would keep showing the
     * previous clip.
     */
    private void sync() {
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
        // Ordinal storage ties saved data to the enum order: swapping IDLE and RINGING would flip
        // every stored bell.
        tag.func_74768_a("BellState", this.state.ordinal());
        tag.func_74768_a("AnimTick", this.animationTick);
        tag.func_74757_a("RemoteTriggered", this.remoteTriggered);
        return tag;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        // Indexing values() directly means a stored number other than 0 or 1 throws instead of
        // falling back to IDLE.
        this.state = BellState.values()[tag.func_74762_e("BellState")];
        this.animationTick = tag.func_74762_e("AnimTick");
        this.remoteTriggered = tag.func_74767_n("RemoteTriggered");
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The tag comes from the save method run on an empty compound, so all three fields travel
        // together.
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Reading through the load method keeps the client's state, tick and flag equal to the
        // server's at send time.
        this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }
}
