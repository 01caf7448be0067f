/*
 * Describes a horizontally facing block whose outline is a fixed box slightly smaller than a full
 * block; FACING is registered in the state builder, defaults to NORTH and is set from the
 * placement context, and the shape ignores the state.
 */
package dorrevex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class BenchBlock extends HorizontalBlock {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Inset 0.0625 on each side in x and z, leaving 0.875 of width, and full height from 0.0 to
     * 1.0.
     */
    protected static final VoxelShape SHAPE =
            VoxelShapes.func_197873_a(
                    0.0625, 0.0, 0.0625,
                    0.9375, 1.0, 0.9375
            );

    public BenchBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                .func_200943_b(2.0F)
                .func_200947_a(SoundType.field_185848_a)
                .func_226896_b_());

        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P()
                .func_206870_a(FACING,context.func_195992_f().func_176734_d());
    }
    /**
     * Returns SHAPE for any state; being square in x and z, the box needs no turning for FACING.
     */
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }
}
