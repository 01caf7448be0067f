// Stand-in for Minecraft 1.16.5: a world of blocks and tile entities, shared by the server and client copies.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class World implements IWorld {
    public final boolean field_72995_K;
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    public final Random field_73012_v = new Random();
    /** Sounds the player heard from this world, each as "id category volume at x, y, z". */
    public final List<String> heardSounds = new ArrayList<>();
    /** Item stacks dropped into this world. */
    public final List<ItemStack> droppedItems = new ArrayList<>();
    protected final List<PlayerEntity> players = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    protected long gameTime;
    protected long dayTime;

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public void addPlayer(PlayerEntity player) {
        players.add(player);
    }

    /** Empty air above a flat stone ground whose top is y = -1. */
    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        return (pos.func_177956_o() < 0 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /**
     * Sets a block. Flag 2 sends the change to clients, flag 16 skips the neighbours' shape updates.
     * The tile entity of a replaced block is removed, and a block with one gets a new one.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        blocks.put(pos, state);
        Block block = state.func_177230_c();
        TileEntity oldTe = tileEntities.get(pos);
        if (oldTe != null && (old.func_177230_c() != block || !block.hasTileEntity(state))) {
            oldTe.func_145843_s();
            tileEntities.remove(pos);
            field_147482_g.remove(oldTe);
        }
        if (block.hasTileEntity(state) && !tileEntities.containsKey(pos)) {
            TileEntity te = block.createTileEntity(state, this);
            if (te != null) {
                te.func_226984_a_(this, pos);
                tileEntities.put(pos, te);
                field_147482_g.add(te);
            }
        }
        if ((flags & 2) != 0) {
            func_184138_a(pos, old, state, flags);
        }
        if ((flags & 16) == 0) {
            for (Direction d : Direction.values()) {
                BlockPos neighbourPos = pos.func_177972_a(d);
                BlockState neighbour = func_180495_p(neighbourPos);
                BlockState updated = neighbour.func_177230_c().func_196271_a(neighbour, d.func_176734_d(), state, this, neighbourPos, pos);
                if (updated != neighbour) {
                    if (!updated.func_196958_f()) {
                        func_180501_a(neighbourPos, updated, flags & ~32);
                    } else if (!field_72995_K) {
                        func_225521_a_(neighbourPos, true);
                    }
                }
            }
        }
        return true;
    }

    /** Breaks a block; no loot tables exist, so nothing drops. */
    public boolean func_225521_a_(BlockPos pos, boolean dropBlock) {
        if (func_180495_p(pos).func_196958_f()) return false;
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** A block changed; the server sends it to clients. */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public long func_72820_D() {
        return dayTime;
    }

    public long func_82737_E() {
        return gameTime;
    }

    public void func_241114_a_(long time) {
        this.dayTime = time;
    }

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, sound, category, volume, pitch);
    }

    public abstract void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch);

    /** Plays a sound on this client only; the server does nothing. */
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    protected void hear(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume) {
        String line = sound + " " + category + " " + volume + " at " + x + ", " + y + ", " + z;
        heardSounds.add(line);
        System.out.println("[" + side() + "] sound " + line);
    }

    public void spawnItem(BlockPos pos, ItemStack stack) {
        droppedItems.add(stack);
        System.out.println("[" + side() + "] dropped " + stack + " at " + pos);
    }

    protected String side() {
        return field_72995_K ? "Client" : "Server";
    }

    @Override
    public ITickList<Block> func_205220_G_() {
        return (pos, target, delay) -> { };
    }

    /** One world tick: the tick events around the world's own work. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
        tickWorld();
        for (TileEntity te : new ArrayList<>(field_147482_g)) {
            if (!te.func_145837_r() && te instanceof ITickableTileEntity) {
                ((ITickableTileEntity) te).func_73660_a();
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
    }

    protected void tickWorld() {
    }
}
