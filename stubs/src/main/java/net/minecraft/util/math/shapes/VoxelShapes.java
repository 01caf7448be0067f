// Stand-in for Minecraft 1.16.5: shape factories.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

import java.util.Collections;

public final class VoxelShapes {
    private static final VoxelShape FULL_CUBE = func_197873_a(0, 0, 0, 1, 1, 1);
    private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());

    public static VoxelShape func_197868_b() {
        return FULL_CUBE;
    }

    public static VoxelShape func_197880_a() {
        return EMPTY;
    }

    /**
     * Flat boxes still give a box; Minecraft gives the empty shape.
     */
    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(Collections.singletonList(new AxisAlignedBB(x1, y1, z1, x2, y2, z2)));
    }
}
