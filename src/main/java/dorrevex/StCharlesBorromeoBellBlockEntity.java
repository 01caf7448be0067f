/*
 * Drives a second bell the same way as StCatherineBellBlockEntity, but picks one of two ringing
 * variants at random when a ring starts. The server side of func_73660_a starts a ring once
 * triggerFromController has set the flag, counts animationTick to RING_DURATION and returns to
 * IDLE. It calls sync on each change, so clients receive the tag from func_189515_b through
 * onDataPacket. That tag carries ringingVariant, which predicate turns into the animation name and
 * soundListener into one of two sounds, so all clients see and hear the same variant.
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

public class StCharlesBorromeoBellBlockEntity extends TileEntity implements IAnimatable, ITickableTileEntity {

    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Used only by startRinging, which runs on the server, so the variant is drawn once there and
     * reaches clients by sync rather than each side rolling its own.
     */
    private final Random random = new Random();

    public enum BellState { IDLE, RINGING }

    private BellState state = BellState.IDLE;
    private int animationTick = 0;
    private boolean remoteTriggered = false;
    // Selects which of the two ringing animations and sounds is used
    private int ringingVariant = 1;

    /**
     * Ring length in server calls of func_73660_a; the starting call already raises animationTick
     * to 1, so 1778 calls including that one make up a ring.
     */
    private static final int RING_DURATION = 1778;

    public StCharlesBorromeoBellBlockEntity() {
        super(ModBlocks.ST_CHARLES_BORROMEO_BELL_TILE.get());
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public double func_145833_n() {
        return 512.0;
    }

    public BellState getState() { return state; }

    /**
     * Records the request only, and the next server tick acts on it; a false does not stop a ring
     * already going.
     */
    public void triggerFromController(boolean play) {
        remoteTriggered = play;
        func_70296_d();
    }

    public void startRinging() {
        if (state == BellState.IDLE) {
            state = BellState.RINGING;
            animationTick = 0;
            // nextInt(2) gives 0 or 1, so the variant is 1 or 2; it is chosen before sync so the
            // packet carries it.
            ringingVariant = random.nextInt(2) + 1;
            sync();
        }
    }

    @Override
    public void func_73660_a() {
        // Clients only count the ticks of a ring, for the sound listener.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING) animationTick++;
        // All timing below is the server's; clients return here after their own count.
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        if (remoteTriggered && state == BellState.IDLE) {
            startRinging();
        }

        // Counts on every server call, IDLE included; startRinging zeroes it before each ring, and
        // clearing remoteTriggered at the end keeps the bell from restarting at once.
        animationTick++;
        if (state == BellState.RINGING && animationTick >= RING_DURATION) {
            state = BellState.IDLE;
            animationTick = 0;
            remoteTriggered = false;
            sync();
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        AnimationController<StCharlesBorromeoBellBlockEntity> controller =
                new AnimationController<>(this, "controller", 0, this::predicate);
        controller.registerSoundListener(this::soundListener);
        data.addAnimationController(controller);
    }

    private void soundListener(SoundKeyframeEvent<StCharlesBorromeoBellBlockEntity> event) {
        // The tick bound limits the sound to sound keyframes near the start of a ring, so later
        // keyframes in the animation stay silent.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING && animationTick <= 5) {
            // Any value other than 1 takes the second sound, including the 0 read from a tag that
            // lacks RingingVariant.
            if (ringingVariant == 1) {
                field_145850_b.func_184134_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
                        ModSounds.ST_CHARLES_BORROMEO_BELL_RINGING_1.get(),
                        SoundCategory.RECORDS, 20.0F, 1.0F, false);
            } else {
                field_145850_b.func_184134_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
                        ModSounds.ST_CHARLES_BORROMEO_BELL_RINGING_2.get(),
                        SoundCategory.RECORDS, 20.0F, 1.0F, false);
            }
        }
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        AnimationController<?> controller = event.getController();
        switch (state) {
            case RINGING:
                // The name is built from the variant, giving ringing_1 or ringing_2; ringing plays
                // once while idle loops.
                controller.setAnimation(new AnimationBuilder().addAnimation("ringing_" + ringingVariant, false));
                break;
            case IDLE:
            default:
                controller.setAnimation(new AnimationBuilder().addAnimation("idle", true));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() { return factory; }

    private void sync() {
        // Marks the entity for saving, then sends a block update with unchanged state and flag 3,
        // which brings the packet from func_189518_D_ to clients.
        func_70296_d();
        if (field_145850_b != null) {
            field_145850_b.func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        // Ordinal storage ties saved data to the BellState order, and values() indexing on load
        // throws if the stored number is past the end.
        tag.func_74768_a("BellState", state.ordinal());
        tag.func_74768_a("AnimTick", animationTick);
        tag.func_74757_a("RemoteTriggered", remoteTriggered);
        // Saved alongside the state so a bell reloaded or synced mid-ring keeps the animation and
        // sound it started with.
        tag.func_74768_a("RingingVariant", ringingVariant);
        return tag;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        this.state = BellState.values()[tag.func_74762_e("BellState")];
        this.animationTick = tag.func_74762_e("AnimTick");
        this.remoteTriggered = tag.func_74767_n("RemoteTriggered");
        this.ringingVariant = tag.func_74762_e("RingingVariant");
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(field_174879_c, 0, func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Client copies take every field from the packet's tag through the same reader used for
        // loading, so the variant and tick match the server's values at that moment.
        this.func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }
}
