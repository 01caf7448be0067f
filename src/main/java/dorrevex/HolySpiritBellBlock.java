/*
 * An invisible bell block that hangs on the side of any block whose face toward it is solid, with
 * FACING pointing at that support. Placement and survival test the same face. A neighbour change
 * that leaves that face not solid turns the bell into air. The visible bell comes from the
 * HolySpiritBellBlockEntity that each block creates. A stick right-click or a projectile hit plays
 * the stick sound from the server.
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

public class HolySpiritBellBlock extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public HolySpiritBellBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(3.0f)
                .func_200947_a(SoundType.field_185852_e)
                .func_226896_b_());
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Clicked face, pointing from the clicked block toward the new bell; top and bottom faces
        // refuse placement by returning null.
        Direction direction = context.func_196000_l();
        if (direction == Direction.UP || direction == Direction.DOWN) {
            return null;
        }
        // One step against the clicked face is the clicked block: clicking a block's east face
        // gives EAST, and the support lies WEST of the bell.
        BlockPos supportPos = context.func_195995_a().func_177972_a(direction.func_176734_d());
        BlockState supportState = context.func_195991_k().func_180495_p(supportPos);
        // The support's face toward the bell, its east face in the example, must be solid.
        if (supportState.func_224755_d(context.func_195991_k(), supportPos, direction)) {
            return this.func_176223_P().func_206870_a(FACING, direction.func_176734_d());
        }
        return null;
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        // Survival looks only in the FACING direction, unlike the Holy Cross bell, which accepts a
        // beam on any side.
        Direction facing = state.func_177229_b(FACING);
        BlockPos supportPos = pos.func_177972_a(facing);
        BlockState supportState = world.func_180495_p(supportPos);
        // Tests the same face that placement tested: WEST facing checks the east side of the block
        // to the west.
        return supportState.func_224755_d(world, supportPos, facing.func_176734_d());
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        if (!state.func_196955_c(world, currentPos)) {
            // Removes the bell once its support is no longer solid toward it.
            return Blocks.field_150350_a.func_176223_P();
        }
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // The outline is a full cube so the invisible block stays clickable.
        return Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        // The block model is skipped, and only the tile entity's renderer draws this bell.
        return BlockRenderType.INVISIBLE;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new HolySpiritBellBlockEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // The sound plays on the server with no excluded player, so everyone nearby, including the
        // clicker, hears it.
        if (!world.field_72995_K && player.func_184586_b(hand).func_77973_b() == Items.field_151055_y) {
            world.func_184133_a(null, pos, ModSounds.HOLY_SPIRIT_BELL_STICK.get(), SoundCategory.BLOCKS, 3.0f, 1.0f);
        }
        // Returned for any held item on both sides, so every right-click is consumed here.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
        super.func_220066_a(world, state, hit, projectile);
        if (!world.field_72995_K) {
            // Plays at the block that was hit.
            world.func_184133_a(null, hit.func_216350_a(), ModSounds.HOLY_SPIRIT_BELL_STICK.get(), SoundCategory.BLOCKS, 3.0f, 1.0f);
        }
    }
}
