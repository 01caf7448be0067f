/*
 * An invisible bell block that hangs beside a steel or wooden beam bell. Placing it needs a side
 * click on one of those beams, and it turns into air once no beam bell stands on any horizontal
 * side. FACING points at the supporting beam, and the visible bell comes from the
 * HolyCrossBellBlockEntity that each block creates. A right-click with a stick, or a projectile
 * hit, plays the stick sound from the server.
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

public class HolyCrossBellBlock extends Block {
    /**
     * Shared horizontal facing property, so only the four horizontal directions are valid;
     * placement sets it to point at the beam.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public HolyCrossBellBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(3.0f)
                .func_200947_a(SoundType.field_185852_e)
                .func_226896_b_());
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Face of the clicked block that was hit, pointing from that block toward the new bell.
        Direction direction = context.func_196000_l();
        if (direction == Direction.UP || direction == Direction.DOWN) {
            // Returning null cancels the placement, so clicks on the top or bottom of a block
            // place nothing.
            return null;
        }
        // One step against the clicked face lands on the clicked block: clicking a beam's east
        // face gives EAST, and one step WEST from the new position is the beam.
        BlockPos supportPos = context.func_195995_a().func_177972_a(direction.func_176734_d());
        BlockState supportState = context.func_195991_k().func_180495_p(supportPos);
        Block block = supportState.func_177230_c();
        // Anything other than the two beam bell blocks refuses placement.
        if (block != ModBlocks.STEEL_BEAM_BELL.get() && block != ModBlocks.WOODEN_BEAM_BELL.get()) {
            return null;
        }
        // Facing is set toward the support, which is WEST in the east-face example.
        return this.func_176223_P().func_206870_a(FACING, direction.func_176734_d());
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        // Unlike placement, any of the four horizontal neighbours counts, not only the one FACING
        // points at, so the bell stays while some beam bell touches it.
        for (Direction face : Direction.Plane.HORIZONTAL) {
            BlockPos adjacentPos = pos.func_177972_a(face);
            BlockState adjacentState = world.func_180495_p(adjacentPos);
            Block block = adjacentState.func_177230_c();
            if (block == ModBlocks.STEEL_BEAM_BELL.get() || block == ModBlocks.WOODEN_BEAM_BELL.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        if (!state.func_196955_c(world, currentPos)) {
            // Turning into air removes the bell as soon as a neighbour change leaves it with no
            // beam bell beside it.
            return Blocks.field_150350_a.func_176223_P();
        }
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // The outline is a full cube even though nothing is drawn, so players can still target and
        // click the block.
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
        // The block model is skipped, and the tile entity's renderer draws the bell.
        return BlockRenderType.INVISIBLE;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new HolyCrossBellBlockEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // The sound plays on the server with no excluded player, so the clicker hears it too;
        // other held items play nothing.
        if (!world.field_72995_K && player.func_184586_b(hand).func_77973_b() == Items.field_151055_y) {
            world.func_184133_a(null, pos, ModSounds.HOLY_CROSS_BELL_STICK.get(), SoundCategory.BLOCKS, 3.0f, 1.0f);
        }
        // This is returned on both sides for any held item, so every right-click is consumed by
        // the bell.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
        super.func_220066_a(world, state, hit, projectile);
        if (!world.field_72995_K) {
            world.func_184133_a(null, hit.func_216350_a(), ModSounds.HOLY_CROSS_BELL_STICK.get(), SoundCategory.BLOCKS, 3.0f, 1.0f);
        }
    }
}
