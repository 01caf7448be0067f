// Stand-in for Minecraft 1.16.5: a block position.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos extends Vector3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos func_177972_a(Direction d) {
        return new BlockPos(func_177958_n() + d.func_82601_c(), func_177956_o() + d.func_96559_d(), func_177952_p() + d.func_82599_e());
    }
}
