/*
 * Defines the tower clock's block, which draws no model of its own and hands rendering to a
 * TowerClockBlockEntity created for every state. Placement turns FACING toward the placing player,
 * the state builder registers that one property, and the default state starts at NORTH.
 */
package dorrevex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.IBlockReader;

public class TowerClockBlock extends HorizontalBlock {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public TowerClockBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                .func_200943_b(3f)
                .func_200947_a(SoundType.field_185851_d)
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
        // The opposite of the placer's horizontal facing: a player looking east places a clock
        // facing west, toward them.
        return this.func_176223_P().func_206870_a(FACING,
                context.func_195992_f().func_176734_d());
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TowerClockBlockEntity();
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        // INVISIBLE skips the block model, so what shows in the world comes only from the tile
        // entity's renderer.
        return BlockRenderType.INVISIBLE;
    }
}
