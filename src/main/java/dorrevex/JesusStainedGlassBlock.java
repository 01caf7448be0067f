/*
 * A decorative glass block that only stores a horizontal facing chosen at placement. Its outline
 * is a thin centered panel that stays the same for every facing.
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

public class JesusStainedGlassBlock extends HorizontalBlock {
   public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
   /**
    * Spans 0.25 to 0.75 on x, full height, and 0.4375 to 0.5625 on z, so it is 8 pixels wide and 2
    * pixels thick. Because it is never rotated, east and west facings keep this x-aligned outline.
    */
   protected static final VoxelShape SHAPE = VoxelShapes.func_197873_a(0.25D, 0.0D, 0.4375D, 0.75D, 1.0D, 0.5625D);
   
   public JesusStainedGlassBlock() { super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200943_b(1.0F).func_200947_a(SoundType.field_185853_f).func_226896_b_());
      this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH)); }
     
     protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
     }
    
     public BlockState func_196258_a(BlockItemUseContext context) {
        // Takes the opposite of the placer's horizontal look direction, so the panel's front faces
        // the player who placed it.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
     }
    
     public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
     }
}
