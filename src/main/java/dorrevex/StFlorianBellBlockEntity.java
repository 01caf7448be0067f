/*
 * Holds the per-bell state for the St Florian bell: an IDLE/RINGING machine advanced on the server
 * each tick, copied to clients by update packets and read by the GeckoLib controller to pick an
 * animation. A controller call sets remoteTriggered, and the next server tick starts a ring with a
 * random variant. The ring ends after RING_DURATION ticks and clears the flag. Clients count ticks
 * between packets, and the sound keyframe listener uses that count so the ringing sound plays only
 * near the start. All four fields go through the same NBT write and read for both saving and sync.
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

public class StFlorianBellBlockEntity extends TileEntity implements IAnimatable, ITickableTileEntity {

    private final AnimationFactory factory = new AnimationFactory(this);
    private final Random random = new Random();

    // --- STATE ---
    public enum BellState {
        IDLE,
        RINGING
    }

    private BellState state = BellState.IDLE;
    private int animationTick = 0;
    /**
     * Set by the controller and only acted on in the server tick; it is cleared when a ring ends,
     * so a switch left on does not start another ring.
     */
    private boolean remoteTriggered = false;
    private int ringingVariant = 1; // 1 or 2

    /**
     * This is the length of one ring in ticks, counted on the server from the tick the ring
     * starts.
     */
    private static final int RING_DURATION = 1748;

    public StFlorianBellBlockEntity() {
        super(ModBlocks.ST_FLORIAN_BELL_TILE.get());
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // INFINITE_EXTENT_AABB puts no limit on the render box, so culling by bounds never hides
        // the bell.
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public double func_145833_n() {
        return 512.0;
    }

    public BellState getState() {
        return state;
    }

    public void triggerFromController(boolean play) {
        // Only the flag is recorded here and nothing starts. A false call during a ring clears the
        // flag, but the ring still runs on to RING_DURATION.
        this.remoteTriggered = play;
        func_70296_d();
    }

    public void startRinging() {
        // Calls while already ringing are ignored, so the variant and tick count of a running ring
        // are never reset.
        if (state == BellState.IDLE) {
            state = BellState.RINGING;
            animationTick = 0;
            ringingVariant = random.nextInt(2) + 1; // random 1 or 2
            sync();
        }
    }

    @Override
    public void func_73660_a() {
        // All state changes happen on the server. Clients only see them through sync packets and
        // count the ticks of a ring.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING) animationTick++;
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        // remoteTriggered is only checked while IDLE; a true set during a ring is cleared when
        // that ring ends.
        if (remoteTriggered && state == BellState.IDLE) {
            startRinging();
        }

        // The count rises on every server tick, also while IDLE. startRinging resets it to 0 just
        // before this line, so the start tick counts as 1. For example, a ring started on tick T
        // reaches 1748 on tick T+1747 and ends there.
        animationTick++;

        // Ending syncs the IDLE state, so clients switch back to the looping idle animation.
        if (state == BellState.RINGING && animationTick >= RING_DURATION) {
            state = BellState.IDLE;
            animationTick = 0;
            remoteTriggered = false;
            sync();
        }
    }

    // --- ANIMATION ---

    @Override
    public void registerControllers(AnimationData data) {
        AnimationController<StFlorianBellBlockEntity> controller =
                new AnimationController<>(this, "controller", 0, this::predicate);

        // The listener fires on sound keyframes of the animation, but the sound itself is chosen
        // in code from ringingVariant, not taken from the event.
        controller.registerSoundListener(this::soundListener);

        data.addAnimationController(controller);
    }

    private void soundListener(SoundKeyframeEvent<StFlorianBellBlockEntity> event) {
        // Sound is client-only. The client copy of animationTick counts on from the last packet:
        // it is 0 from the start sync. A later keyframe, or a client that loads the bell mid-ring,
        // sees a higher count and stays silent.
        if (field_145850_b == null || !field_145850_b.field_72995_K) return;
        if (state != BellState.RINGING) return;
        if (animationTick <= 5) {
            // Variant 1 plays RINGING_1, and any other value plays RINGING_2.
            if (ringingVariant == 1) {
                field_145850_b.func_184134_a(
                        field_174879_c.func_177958_n(),
                        field_174879_c.func_177956_o(),
                        field_174879_c.func_177952_p(),
                        ModSounds.ST_FLORIAN_BELL_RINGING_1.get(),
                        SoundCategory.RECORDS,
                        20.0F,
                        1.0F,
                        false
                );
            } else {
                field_145850_b.func_184134_a(
                        field_174879_c.func_177958_n(),
                        field_174879_c.func_177956_o(),
                        field_174879_c.func_177952_p(),
                        ModSounds.ST_FLORIAN_BELL_RINGING_2.get(),
                        SoundCategory.RECORDS,
                        20.0F,
                        1.0F,
                        false
                );
            }
        }
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        AnimationController<?> controller = event.getController();

        // Each time the predicate runs, the animation is set from the state. RINGING plays
        // "ringing_" plus the variant once, so variant 2 gives "ringing_2", while IDLE loops
        // "idle". These names must exist in the animation file.
        switch (state) {
            case RINGING:
                controller.setAnimation(
                        new AnimationBuilder().addAnimation("ringing_" + ringingVariant, false)
                );
                break;

            case IDLE:
            default:
                controller.setAnimation(
                        new AnimationBuilder().addAnimation("idle", true)
                );
                break;
        }

        // CONTINUE is returned in both cases, so the controller never stops.
        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    // --- SYNC ---

    private void sync() {
        func_70296_d();
        if (field_145850_b != null) {
            // The same block state is passed as both old and new, so the block itself does not
            // change; the call only makes this tile entity's data go out to clients.
            field_145850_b.func_184138_a(
                    field_174879_c,
                    func_195044_w(),
                    func_195044_w(),
                    3
            );
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        // The state is stored by ordinal, so reordering BellState would change what saved bells
        // load as.
        tag.func_74768_a("BellState", state.ordinal());
        tag.func_74768_a("AnimTick", animationTick);
        tag.func_74757_a("RemoteTriggered", remoteTriggered);
        tag.func_74768_a("RingingVariant", ringingVariant);
        return tag;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        // An ordinal outside the enum throws here, while a missing key reads as 0, which is IDLE.
        this.state = BellState.values()[tag.func_74762_e("BellState")];
        this.animationTick = tag.func_74762_e("AnimTick");
        this.remoteTriggered = tag.func_74767_n("RemoteTriggered");
        this.ringingVariant = tag.func_74762_e("RingingVariant");
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the full tag from func_189517_E_, so clients receive all four fields,
        // including the server's tick count.
        return new SUpdateTileEntityPacket(field_174879_c, 0, func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Packet data goes through the same read as saved data.
        func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }
}
