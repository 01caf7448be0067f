// Stand-in for Minecraft 1.16.5: a block shape, here a list of boxes in block units.
package net.minecraft.util.math.shapes;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;

import java.util.List;

public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = boxes;
    }

    public List<AxisAlignedBB> func_197756_d() {
        return boxes;
    }

    public boolean func_197766_b() {
        return boxes.isEmpty();
    }

    /** Whether one box fills the whole unit square of the given face. */
    public boolean isFullFace(Direction face) {
        for (AxisAlignedBB b : boxes) {
            double[] min = {b.field_72340_a, b.field_72338_b, b.field_72339_c};
            double[] max = {b.field_72336_d, b.field_72337_e, b.field_72334_f};
            int axis = face.func_176740_k().ordinal();
            boolean touches = face.func_82601_c() + face.func_96559_d() + face.func_82599_e() > 0 ? max[axis] >= 1 : min[axis] <= 0;
            boolean covers = true;
            for (int a = 0; a < 3; a++) {
                if (a != axis && (min[a] > 0 || max[a] < 1)) covers = false;
            }
            if (touches && covers) return true;
        }
        return false;
    }
}
