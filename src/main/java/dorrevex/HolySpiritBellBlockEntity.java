/*
 * Runs a timed, animated bell ring whose IDLE or RINGING state and tick count belong to the
 * server. A ring starts once triggerFromController has set remoteTriggered and ends after
 * RING_DURATION updates, and each start and end goes through sync. The state reaches clients as an
 * NBT tag: func_189515_b writes it and func_230337_a_ reads it, for saves and update packets
 * alike. On clients the counter only advances while ringing. GeckoLib animates the model:
 * predicate picks the one-shot 'ringing' or the looping 'idle' from state, and soundListener plays
 * the ring near the start.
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

public class HolySpiritBellBlockEntity extends TileEntity implements IAnimatable, ITickableTileEntity {
    private final AnimationFactory factory = new AnimationFactory(this);

    public enum BellState { IDLE, RINGING }

    private BellState state = BellState.IDLE;
    /**
     * The server keeps counting this while IDLE, and nothing in this class reads that idle count;
     * only startRinging and the end of a ring zero it.
     */
    private int animationTick = 0;
    /**
     * Read once per server update and cleared only when a ring ends, so a request that arrives
     * mid-ring is dropped at that ring's end and starts nothing.
     */
    private boolean remoteTriggered = false;
    /**
     * Counting the update that starts it, a ring lasts 2287 server updates: the start sets 0, the
     * same call raises it to 1, and the call that reaches 2287 ends it.
     */
    private static final int RING_DURATION = 2287;

    public HolySpiritBellBlockEntity() {
        super(ModBlocks.HOLY_SPIRIT_BELL_TILE.get());
    }

    /**
     * INFINITE_EXTENT_AABB keeps the render bounds from ever culling the bell.
     */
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
     * Only records the request; passing false before the next server update cancels it, but an
     * ongoing ring always runs to RING_DURATION.
     */
    public void triggerFromController(boolean play) {
        this.remoteTriggered = play;
        this.func_70296_d();
    }

    /**
     * Ignored while RINGING, so repeated triggers cannot restart a ring.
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
        // Timing runs only on the server. Clients only count on from the received animationTick
        // while ringing.
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING) animationTick++;
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        // The start check comes before the increment, so the call that starts a ring leaves
        // animationTick at 1.
        if (remoteTriggered && state == BellState.IDLE) {
            startRinging();
        }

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
        AnimationController<HolySpiritBellBlockEntity> controller =
                new AnimationController<>(this, "controller", 0, this::predicate);
        controller.registerSoundListener(this::soundListener);
        data.addAnimationController(controller);
    }

    /**
     * On the client animationTick counts on from the last received value. startRinging sends 0,
     * so the start of a live ring passes this gate, while later keyframes and a tag loaded
     * mid-ring carry a larger tick and suppress the sound.
     */
    private void soundListener(SoundKeyframeEvent<HolySpiritBellBlockEntity> event) {
        // Only play the sound on the client near the start of the ringing animation
        if (field_145850_b != null && field_145850_b.field_72995_K && state == BellState.RINGING && animationTick <= 5) {

            field_145850_b.func_184134_a(
                    field_174879_c.func_177958_n(),
                    field_174879_c.func_177956_o(),
                    field_174879_c.func_177952_p(),
                    ModSounds.HOLY_SPIRIT_BELL_RINGING.get(),
                    SoundCategory.RECORDS,
                    20F,
                    1.0F,
                    false
            );
        }
    }

    /**
     * Depends only on state and always returns CONTINUE; the false flag plays 'ringing' once,
     * while true keeps 'idle' looping.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        AnimationController<?> controller = event.getController();
        switch (state) {
            case RINGING:
                controller.setAnimation(new AnimationBuilder().addAnimation("ringing", false));
                break;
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
     * Pairs func_70296_d with func_184138_a, passing the current block state as both old and new
     * with flags 3; triggerFromController calls only the first.
     */
    private void sync() {
        this.func_70296_d();
        if (field_145850_b != null) {
            field_145850_b.func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        // Saved as an ordinal, and func_230337_a_ indexes values() with it, so reordering
        // BellState changes what saved tags mean.
        tag.func_74768_a("BellState", this.state.ordinal());
        tag.func_74768_a("AnimTick", this.animationTick);
        tag.func_74757_a("RemoteTriggered", this.remoteTriggered);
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
        // The packet and the update tag both carry the full tag from func_189515_b, so state, tick
        // and flag always travel together.
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }
}
