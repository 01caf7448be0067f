// Stand-in for Minecraft 1.16.5: a tile entity's data sent from the server to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
    private final BlockPos field_179824_a;
    private final int field_148860_e;
    private final CompoundNBT field_148860_c;

    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) {
        this.field_179824_a = pos;
        this.field_148860_e = type;
        this.field_148860_c = nbt.func_74737_b();
    }

    public CompoundNBT func_148857_g() { return field_148860_c; }
}
