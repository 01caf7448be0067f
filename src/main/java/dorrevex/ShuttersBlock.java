/*
 * Wooden shutters block whose only state is a horizontal FACING. FACING starts at NORTH and is set
 * on placement to the opposite of func_195992_f's direction.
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

public class ShuttersBlock extends HorizontalBlock {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public ShuttersBlock() {
        super(Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0f).func_200947_a(SoundType.field_185848_a).func_226896_b_());
        // NORTH is only the default; func_196258_a below replaces it when the block is placed.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The constructor and placement both set FACING, so it must be registered here.
        builder.func_206894_a(FACING);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Placement sets only FACING, using the opposite of func_195992_f's direction.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }
}
