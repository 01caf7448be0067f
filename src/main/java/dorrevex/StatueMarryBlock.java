/*
 * Defines a horizontally facing decorative block that turns its front toward the player who places
 * it and has a narrow outline taller than one block. The state builder registers FACING, the
 * constructor seeds it to NORTH, and placement sets it. The shape method ignores the state because
 * the footprint is square and centered, so one shape fits all four facings.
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

public class StatueMarryBlock extends HorizontalBlock {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Coordinates are fractions of a block: 3/16 to 13/16 leaves a 10-pixel square centered in the
     * cell, and 112/64 = 1.75 makes the shape reach three quarters of a block into the space
     * above.
     */
    protected static final VoxelShape SHAPE = VoxelShapes.func_197873_a(
            3.0 / 16.0, 0.0, 3.0 / 16.0,
            13.0 / 16.0, 112.0 / 64.0, 13.0 / 16.0
    );

    public StatueMarryBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                .func_200943_b(2.0f)
                .func_200947_a(SoundType.field_185851_d)
                .func_226896_b_());
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The opposite of the placer's horizontal facing, so a player looking north places a
        // statue that faces south, toward them.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }
}
