/*
 * Implements a bell that hangs from the side of a steel or wooden bell beam. Its own block model
 * is not rendered, and every placed bell gets a ResurrectionBellBlockEntity. Placement, the
 * validity check and neighbour updates all depend on the beam blocks. Placement needs the clicked
 * block to be a beam, and the bell then stays only while a beam sits beside it horizontally,
 * turning into air otherwise. It plays its strike sound when a player uses it with one specific
 * item or when a projectile hits it.
 */
package dorrevex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class ResurrectionBellBlock extends Block {
  public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

  public ResurrectionBellBlock() {
    super(
        AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
            .func_200943_b(3.0f)
            .func_200947_a(SoundType.field_185852_e)
            .func_226896_b_()); // notSolid
    this.func_180632_j(
        this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
  }

  @Override
  public BlockState func_196258_a(BlockItemUseContext context) {
    // Returning null refuses placement, so clicking the top or bottom of a block never places the
    // bell. It can only be attached to a side face.
    Direction face = context.func_196000_l();
    if (face == Direction.UP || face == Direction.DOWN) {
      return null;
    }

    // The support is the clicked block, one step from the new position against the clicked face.
    // Example: clicking the east face of a beam puts the bell one block east, and the support is
    // looked up one block west of it.
    BlockPos supportPos = context.func_195995_a().func_177972_a(face.func_176734_d());
    BlockState supportState = context.func_195991_k().func_180495_p(supportPos);
    if (supportState.func_177230_c() != ModBlocks.STEEL_BEAM_BELL.get()
        && supportState.func_177230_c() != ModBlocks.WOODEN_BEAM_BELL.get()) {
      return null;
    }

    // FACING points back toward the supporting beam, which is WEST in the example above.
    return this.func_176223_P().func_206870_a(FACING, face.func_176734_d());
  }

  @Override
  public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
    // Any of the four horizontal sides can hold the bell, not only the one it was placed against.
    // It therefore survives while at least one beam remains beside it, and the blocks above and
    // below never count.
    for (Direction dir : Direction.Plane.HORIZONTAL) {
      BlockPos side = pos.func_177972_a(dir);
      BlockState sideState = world.func_180495_p(side);
      if (sideState.func_177230_c() == ModBlocks.STEEL_BEAM_BELL.get()
          || sideState.func_177230_c() == ModBlocks.WOODEN_BEAM_BELL.get()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public BlockState func_196271_a(
      BlockState state,
      Direction direction,
      BlockState neighborState,
      IWorld world,
      BlockPos pos,
      BlockPos neighborPos) {
    // This runs whenever a neighbour changes. Returning air makes the world remove the bell as
    // soon as no horizontal neighbour is a beam.
    if (!state.func_196955_c(world, pos)) {
      return Blocks.field_150350_a.func_176223_P();
    }
    return super.func_196271_a(state, direction, neighborState, world, pos, neighborPos);
  }

  @Override
  public VoxelShape func_220053_a(
      BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
    // The full 16-unit cube is the outline for every facing. By default the same cube also serves
    // as the collision box.
    return Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
  }

  @Override
  protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    builder.func_206894_a(FACING);
  }

  @Override
  public boolean hasTileEntity(BlockState state) {
    // Every bell state gets a tile entity, built by createTileEntity below.
    return true;
  }

  @Override
  public BlockRenderType func_149645_b(BlockState state) {
    // The block's own model is skipped during chunk rendering.
    return BlockRenderType.INVISIBLE;
  }

  @Override
  public TileEntity createTileEntity(BlockState state, IBlockReader world) {
    return new ResurrectionBellBlockEntity();
  }

  @Override
  public ActionResultType func_225533_a_(
      BlockState state,
      World world,
      BlockPos pos,
      PlayerEntity player,
      Hand hand,
      BlockRayTraceResult hit) {
    // The sound plays only on the logical server, and only when the hand that triggered the use
    // holds Items.field_151055_y. Passing null as the player sends the sound to every nearby
    // client, including the user. Volume 3.0 stretches the hearing range to about 48 blocks.
    if (!world.field_72995_K
        && player.func_184586_b(hand).func_77973_b() == Items.field_151055_y) {
      world.func_184133_a(
          null, pos, ModSounds.RESURRECTION_BELL_STICK.get(), SoundCategory.BLOCKS, 3.0f, 1.0f);
    }
    // SUCCESS is returned for any held item and on both sides. The use is therefore consumed even
    // when no sound plays.
    return ActionResultType.SUCCESS;
  }

  @Override
  public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
    super.func_220066_a(world, state, hit, projectile);
    // The same server-only guard applies here. The sound is placed at the block position taken
    // from the hit result, which is the block that was struck.
    if (!world.field_72995_K) {
      world.func_184133_a(
          null,
          hit.func_216350_a(),
          ModSounds.RESURRECTION_BELL_STICK.get(),
          SoundCategory.BLOCKS,
          3.0f,
          1.0f);
    }
  }
}
