// Stand-in for Minecraft 1.16.5: where a click or a projectile met a block.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult {
    private final Direction field_216355_b;
    private final BlockPos field_216356_c;

    public BlockRayTraceResult(BlockPos pos, Direction face) {
        this.field_216356_c = pos;
        this.field_216355_b = face;
    }

    public BlockPos func_216350_a() { return field_216356_c; }
    public Direction func_216354_b() { return field_216355_b; }
}
