/*
 * Runs a timed bell ring with two variants: at each start the server picks ringingVariant 1 or 2,
 * which selects both the 'ringing_N' animation and one of two sounds. The server owns state,
 * counts updates, and returns to IDLE after RING_DURATION, calling sync at each start and end. The
 * full state, including the variant, reaches clients as an NBT tag. Clients advance their copy of
 * animationTick only while ringing and play sound from the animation's sound keyframes during its
 * first few updates.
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

public class HolyTrinityBellBlockEntity extends TileEntity implements IAnimatable, ITickableTileEntity {
    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Only startRinging draws from it, so the variant is chosen wherever startRinging runs, which
     * in this class is the server update.
     */
    private final Random random = new Random();

    public enum BellState { IDLE, RINGING }

    private BellState state = BellState.IDLE;
    /**
     * Zeroed at a ring's start and end; the server keeps counting while IDLE, and nothing here
     * reads that idle count.
     */
    private int animationTick = 0;
    /**
     * Read once per server update and cleared only when a ring ends, so a request that arrives
     * mid-ring is dropped.
     */
    private boolean remoteTriggered = false;
    /**
     * Holds 1 or 2 once a ring has started; the initial 1 is what a bell that has never rung
     * reports.
     */
    private int ringingVariant = 1;
    /**
     * Counting the starting update, a ring lasts 1902 server updates: the start sets 0, the same
     * call raises it to 1, and the call that reaches 1902 switches back to IDLE.
     */
    private static final int RING_DURATION = 1902;

    public HolyTrinityBellBlockEntity() {
        super(ModBlocks.HOLY_TRINITY_BELL_TILE.get());
    }

    /**
     * INFINITE_EXTENT_AABB keeps the render bounds from culling the bell.
     */
    public AxisAlignedBB getRenderBoundingBox() { return INFINITE_EXTENT_AABB; }

    @Override
    public double func_145833_n() { return 512.0D; }

    public BellState getState() { return state; }

    /**
     * Records the request only; false cancels a pending request but cannot stop a ring already
     * running.
     */
    public void triggerFromController(boolean play) {
        this.remoteTriggered = play;
        this.func_70296_d();
    }

    /**
     * Ignored while RINGING, so the variant cannot change mid-ring; nextInt(2) + 1 gives 1 or 2
     * with equal chance, and sync carries the pick along with tick 0.
     */
    public void startRinging() {
        if (state == BellState.IDLE) {
            state = BellState.RINGING;
            animationTick = 0;
            ringingVariant = random.nextInt(2) + 1;
            sync();
        }
    }

    @Override
    public void func_73660_a() {
        // Clients return here, so their animationTick only counts on from received tags while
        // ringing.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING) animationTick++;
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        // Handle remote triggering
        if (remoteTriggered && state == BellState.IDLE) {
            startRinging();
        }

        // Handle animation timing
        animationTick++;
        // Ending also clears remoteTriggered; ringingVariant is kept, so tags sent while idle
        // still hold the last pick.
        if (state == BellState.RINGING && animationTick >= RING_DURATION) {
            state = BellState.IDLE;
            animationTick = 0;
            remoteTriggered = false;
            sync();
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // With zero transition ticks, the switch between the idle and ringing animations happens
        // without blending.
        AnimationController<HolyTrinityBellBlockEntity> controller =
                new AnimationController<>(this, "controller", 0, this::predicate);

        controller.registerSoundListener(this::soundListener);
        data.addAnimationController(controller);
    }

    /**
     * Sounds only while the client's counter is at most 5, so a fresh ring (received tick 0)
     * plays, while later keyframes or a ring joined midway with a larger received tick stay
     * silent.
     */
    private void soundListener(SoundKeyframeEvent<HolyTrinityBellBlockEntity> event) {
        // Only play the sound on the client near the start of the ringing animation
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING && animationTick <= 5) {
            // Any value other than 1 takes the RINGING_2 branch; both branches use the block's
            // integer corner from field_174879_c, RECORDS, volume 20 and pitch 1.
            if (ringingVariant == 1) {
                field_145850_b.func_184134_a(
                        field_174879_c.func_177958_n(),
                        field_174879_c.func_177956_o(),
                        field_174879_c.func_177952_p(),
                        ModSounds.HOLY_TRINITY_BELL_RINGING_1.get(),
                        SoundCategory.RECORDS,
                        20F,
                        1F,
                        false
                );
            } else {
                field_145850_b.func_184134_a(
                        field_174879_c.func_177958_n(),
                        field_174879_c.func_177956_o(),
                        field_174879_c.func_177952_p(),
                        ModSounds.HOLY_TRINITY_BELL_RINGING_2.get(),
                        SoundCategory.RECORDS,
                        20F,
                        1F,
                        false
                );
            }
        }
    }

    /**
     * RINGING asks for 'ringing_' plus the variant, for example 'ringing_2', played once; every
     * other state loops 'idle'.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        AnimationController<?> controller = event.getController();
        switch (state) {
            case RINGING:
                controller.setAnimation(new AnimationBuilder().addAnimation("ringing_" + ringingVariant, false));
                break;
            default:
                controller.setAnimation(new AnimationBuilder().addAnimation("idle", true));
                break;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() { return this.factory; }

    /**
     * Pairs func_70296_d with func_184138_a, passing the current state as both old and new with
     * flags 3; triggerFromController calls only func_70296_d.
     */
    private void sync() {
        this.func_70296_d();
        if (field_145850_b != null)
            field_145850_b.func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        // Saved as an ordinal, so reordering BellState changes what saved tags mean.
        tag.func_74768_a("BellState", state.ordinal());
        tag.func_74768_a("AnimTick", animationTick);
        tag.func_74757_a("RemoteTriggered", remoteTriggered);
        // Sent with every tag so that clients pick the same animation and sound as the server.
        tag.func_74768_a("RingingVariant", ringingVariant);
        return tag;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        // Reads back the four keys that func_189515_b writes, in the same order.
        this.state = BellState.values()[tag.func_74762_e("BellState")];
        this.animationTick = tag.func_74762_e("AnimTick");
        this.remoteTriggered = tag.func_74767_n("RemoteTriggered");
        this.ringingVariant = tag.func_74762_e("RingingVariant");
    }

    @Override public SUpdateTileEntityPacket func_189518_D_() {
        // The packet and the update tag both carry the full save tag.
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
    }
    @Override public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Loads the packet tag with the entity's current block state, replacing the client's
        // state, tick, flag and variant.
        this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
    }
    @Override public CompoundNBT func_189517_E_() { return this.func_189515_b(new CompoundNBT()); }
}
