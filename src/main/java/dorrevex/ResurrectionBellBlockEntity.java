/*
 * Runs a bell block entity through an IDLE/RINGING cycle and exposes it to GeckoLib as an
 * animatable. A controller sets remoteTriggered. When a world is set and field_72995_K is false,
 * the tick turns that flag into a ring through startRinging, which picks variant 1 or 2. After
 * RING_DURATION ticks the tick returns the bell to IDLE and clears the flag, and each change goes
 * through sync(). The tag written by func_189515_b is also the update payload, so the other side
 * receives it through func_189518_D_ and onDataPacket. There, predicate picks the animation for
 * the state, and soundListener plays the variant's sound near the start of a ring.
 */
package dorrevex;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.SoundKeyframeEvent;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ResurrectionBellBlockEntity extends TileEntity implements IAnimatable, ITickableTileEntity {
    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Used only to choose the ringing variant.
     */
    private final Random random = new Random();

    public enum BellState {
        IDLE, RINGING
    }

    private BellState state = BellState.IDLE;
    /**
     * Ticks since the current ring began. Where field_72995_K is true it only grows while RINGING.
     * On the other side it grows every tick, even when IDLE, and is reset to 0 when a ring starts
     * or ends.
     */
    private int animationTick = 0;
    /**
     * Read only by the tick. Setting it false during a ring does not stop that ring; it only keeps
     * a new one from starting.
     */
    private boolean remoteTriggered = false;
    /**
     * Picks both the animation name ringing_N and which of the two sounds plays.
     */
    private int ringingVariant = 1; // 1 or 2
    /**
     * Compared with animationTick in the tick; a ring ends on the tick the count reaches this
     * value.
     */
    private static final int RING_DURATION = 2143;

    public ResurrectionBellBlockEntity() {
        super(ModBlocks.RESURRECTION_BELL_TILE.get());
    }

    @Override
    public net.minecraft.util.math.AxisAlignedBB getRenderBoundingBox() {
        // The infinite box means the render bounds never leave the bell out of drawing.
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public double func_145833_n() {
        return 512.0D;
    }

    public BellState getState() { return state; }

    /**
     * Only records the request and marks the entity changed; the ring starts on a later tick. A
     * true passed while RINGING is cleared when that ring ends, so it does not queue a second
     * ring.
     */
    public void triggerFromController(boolean play) {
        this.remoteTriggered = play;
        func_70296_d();
    }

    public void startRinging() {
        // The guard makes repeated calls during a ring do nothing, so the variant and tick count
        // are not reset mid-ring.
        if (state == BellState.IDLE) {
            state = BellState.RINGING;
            animationTick = 0;
            // nextInt(2) gives 0 or 1, so the variant is 1 or 2.
            ringingVariant = random.nextInt(2) + 1;
            sync();
        }
    }

    @Override
    public void func_73660_a() {
        // Only the server advances the state; clients receive it through sync packets and only
        // count the ticks of a ring.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING) animationTick++;
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        // Controller should only set this flag; actual start happens server-side in tick.
        if (remoteTriggered && state == BellState.IDLE) {
            startRinging();
        }

        // When startRinging ran just above, it set the count to 0, so the first ringing tick reads
        // 1 and the ring ends on the tick the count reaches 2143.
        animationTick++;
        if (state == BellState.RINGING && animationTick >= RING_DURATION) {
            state = BellState.IDLE;
            animationTick = 0;
            // Clearing the flag means the controller must send true again for another ring.
            remoteTriggered = false;
            sync();
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        AnimationController<ResurrectionBellBlockEntity> controller =
                new AnimationController<>(this, "controller", 0, this::predicate);
        controller.registerSoundListener(this::soundListener);
        data.addAnimationController(controller);
    }

    private void soundListener(SoundKeyframeEvent<ResurrectionBellBlockEntity> event) {
        if (field_145850_b == null || !field_145850_b.field_72995_K || state != BellState.RINGING) return;
        // Only sound keyframes that arrive within the first five counted ticks of a ring play;
        // later keyframe events are ignored.
        if (animationTick > 5) return;

        if (ringingVariant == 1) {
            // Both branches play at the block position with volume 20 and pitch 1; they differ
            // only in the sound for the variant.
            field_145850_b.func_184134_a(
                    field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
                    ModSounds.RESURRECTION_BELL_RINGING_1.get(), SoundCategory.RECORDS, 20.0F, 1.0F, false
            );
        } else {
            field_145850_b.func_184134_a(
                    field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
                    ModSounds.RESURRECTION_BELL_RINGING_2.get(), SoundCategory.RECORDS, 20.0F, 1.0F, false
            );
        }
    }

    /**
     * Maps the synced state to an animation. RINGING plays ringing_1 or ringing_2 once (loop
     * false), and IDLE or any other value loops idle. It always returns CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        AnimationController<?> controller = event.getController();

        switch (state) {
            case RINGING:
                controller.setAnimation(new AnimationBuilder().addAnimation("ringing_" + ringingVariant, false));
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

    /**
     * Marks the entity changed, then asks the world for a block update with the same state as old
     * and new and flag 3. That update is how the changed fields reach the other side.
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
        // The state is saved as its ordinal, so reordering BellState changes what saved values
        // mean.
        tag.func_74768_a("BellState", state.ordinal());
        tag.func_74768_a("AnimTick", animationTick);
        tag.func_74757_a("RemoteTriggered", remoteTriggered);
        tag.func_74768_a("RingingVariant", ringingVariant);
        return tag;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        // Indexes values() with the saved ordinal, so only 0 or 1 load without an exception.
        this.state = BellState.values()[tag.func_74762_e("BellState")];
        this.animationTick = tag.func_74762_e("AnimTick");
        this.remoteTriggered = tag.func_74767_n("RemoteTriggered");
        this.ringingVariant = tag.func_74762_e("RingingVariant");
    }

    @Override
    public net.minecraft.network.play.server.SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the full tag from func_189517_E_, which holds the same fields
        // func_189515_b saves.
        return new net.minecraft.network.play.server.SUpdateTileEntityPacket(field_174879_c, 0, func_189517_E_());
    }

    @Override
    public void onDataPacket(net.minecraft.network.NetworkManager net, net.minecraft.network.play.server.SUpdateTileEntityPacket pkt) {
        // Applies the received tag through the same loader as saved data, overwriting state, tick,
        // flag and variant.
        func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }
}
