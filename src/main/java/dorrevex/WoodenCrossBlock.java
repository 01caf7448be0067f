/*
 * Wooden decorative block whose only state is a horizontal facing: the constructor defaults it to
 * north, the state builder registers it, and placement turns it back toward the player. Unlike the
 * beam-style wooden blocks, it accepts any clicked face.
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

/**
 * Directional decorative block with no block entity.
 */
public class WoodenCrossBlock extends HorizontalBlock {
    /**
     * Same property that HorizontalBlock already defines, exposed again under this class.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public WoodenCrossBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                .func_200943_b(2.0f)
                .func_200947_a(SoundType.field_185848_a)
                .func_226896_b_());
        // The default state already carries FACING because the builder override adds it while the
        // superclass constructor runs.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Required for FACING to exist in any state of this block.
        builder.func_206894_a(FACING);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Faces back toward the placing player.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }
}
