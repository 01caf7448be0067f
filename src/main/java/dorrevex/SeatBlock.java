/*
 * Wooden seat block with a horizontal FACING that defaults to NORTH and is set on placement to the
 * opposite of func_195992_f's direction. func_220053_a returns the same fixed SHAPE for every
 * state, so turning the seat does not change its box.
 */
package dorrevex;

import javax.annotation.Nullable;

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

public class SeatBlock extends HorizontalBlock {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * In block units the box is inset by 1/16 on the X and Z sides (0.0625 to 0.9375) and runs the
     * full height from 0 to 1. Because it is symmetric, one box fits all four facings.
     */
    protected static final VoxelShape SHAPE = VoxelShapes.func_197873_a(0.0625D, 0.0D, 0.0625D, 0.9375D, 1.0D, 0.9375D);

    public SeatBlock() {
        super(Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0f).func_200947_a(SoundType.field_185848_a).func_226896_b_());
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // FACING has to be registered here, because both the constructor's default state and
        // placement set it.
        builder.func_206894_a(FACING);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Taking the opposite of func_195992_f's direction makes the seat point back along that
        // direction.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }
}
