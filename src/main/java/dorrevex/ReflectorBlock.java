/*
 * Defines a horizontally facing block that is not solid and glows at light level 15 in every
 * state. On placement it turns toward the player who places it.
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

public class ReflectorBlock extends HorizontalBlock {
  public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

  public ReflectorBlock() {
    super(
        AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
            .func_200943_b(2.0f)
            .func_200947_a(SoundType.field_222475_v)
            .func_235838_a_(state -> 15) // setLightLevel
            .func_226896_b_()); // notSolid
    // This runs after the superclass constructor has added FACING to the state container through
    // func_206840_a, so NORTH can be set as the default here.
    this.func_180632_j(
        this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
  }

  @Override
  protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    builder.func_206894_a(FACING);
  }

  @Override
  public BlockState func_196258_a(BlockItemUseContext context) {
    // The block faces back toward whoever places it. Example: a player facing south gets a
    // reflector facing north.
    return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
  }
}
