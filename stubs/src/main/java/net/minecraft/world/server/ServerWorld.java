// Stand-in for Minecraft 1.16.5: the integrated server's world; it sends its block changes to the client world.
package net.minecraft.world.server;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ServerWorld extends World {
    private final ClientWorld client;
    private final Set<BlockPos> changed = new LinkedHashSet<>();
    private final List<ScheduledTick> scheduled = new ArrayList<>();
    private final NetworkManager connection = new NetworkManager();
    /**
     * Every call adds an entry; Minecraft skips one already pending for the same position and
     * block.
     */
    private final ITickList<Block> pendingBlockTicks = (pos, block, delay) -> scheduled.add(new ScheduledTick(pos, block, gameTime + delay));

    public ServerWorld(ClientWorld client) {
        super(false);
        this.client = client;
    }

    @Override
    public ITickList<Block> func_205220_G_() {
        return pendingBlockTicks;
    }

    @Override
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        changed.add(pos);
    }

    /** Sent to every player in range (16 blocks, more above volume 1) but the given one. */
    @Override
    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        double range = 16.0 * Math.max(volume, 1.0f);
        for (PlayerEntity p : players) {
            if (p != player && p.func_70092_e(x, y, z) < range * range) {
                hear(x, y, z, sound, category, volume);
            }
        }
    }

    @Override
    protected void tickWorld() {
        gameTime++;
        // Day time always advances here; Minecraft stops it when the daylight cycle rule is off.
        dayTime++;
        // Due ticks run in the order they were added; Minecraft sorts them by time, then priority.
        for (ScheduledTick entry : new ArrayList<>(scheduled)) {
            if (entry.time <= gameTime) {
                scheduled.remove(entry);
                BlockState state = func_180495_p(entry.pos);
                if (state.func_177230_c() == entry.block) {
                    state.func_177230_c().func_225534_a_(state, this, entry.pos, field_73012_v);
                }
            }
        }
    }

    @Override
    public void tick() {
        super.tick();
        sendChanges();
    }

    /** Sends the changed blocks, their tile entities' update packets and the time to the client world. */
    public void sendChanges() {
        for (BlockPos pos : new ArrayList<>(changed)) {
            changed.remove(pos);
            client.func_180501_a(pos, func_180495_p(pos), 19);
            TileEntity te = func_175625_s(pos);
            TileEntity clientTe = client.func_175625_s(pos);
            SUpdateTileEntityPacket packet = te == null ? null : te.func_189518_D_();
            if (packet != null && clientTe != null) {
                clientTe.onDataPacket(connection, packet);
            }
        }
        client.func_241114_a_(dayTime);
        client.setGameTime(gameTime);
    }

    private static final class ScheduledTick {
        final BlockPos pos;
        final Block block;
        final long time;

        ScheduledTick(BlockPos pos, Block block, long time) {
            this.pos = pos;
            this.block = block;
            this.time = time;
        }
    }
}
