/*
 * Defines a bell block that attaches only to the side of a steel or wooden beam block and faces
 * that beam. It turns to air once no beam touches it horizontally. The block draws nothing itself;
 * each placed bell gets a StJohnBaptistBellBlockEntity that holds its ringing state. A stick click
 * or a projectile hit only plays a strike sound on the server and does not start the ringing
 * animation.
 */
package dorrevex;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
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

public class StJohnBaptistBellBlock extends Block {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public StJohnBaptistBellBlock() {
        super(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151573_f)
                .func_200943_b(3.0f)
                .func_200947_a(net.minecraft.block.SoundType.field_185852_e)
                .func_226896_b_()
        );
        // Setting FACING in the default state only works because the state container below
        // registers it; NORTH is the fallback for states not built by placement.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Example: clicking the east face of a beam gives EAST, so the support is the position
        // west of the new bell, which is that beam, and FACING becomes WEST, toward it.
        Direction direction = context.func_196000_l();

        // Null cancels placement, so top and bottom faces place nothing.
        if (direction == Direction.UP || direction == Direction.DOWN) return null;

        BlockPos supportPos = context.func_195995_a().func_177972_a(direction.func_176734_d());
        BlockState supportState = context.func_195991_k().func_180495_p(supportPos);

        if (supportState.func_177230_c() == ModBlocks.STEEL_BEAM_BELL.get() ||
                supportState.func_177230_c() == ModBlocks.WOODEN_BEAM_BELL.get()) {
            return this.func_176223_P().func_206870_a(FACING, direction.func_176734_d());
        }

        return null;
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        // Any one horizontal beam neighbour is enough; FACING is not checked, so a bell stays
        // while another beam still touches it.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos adjPos = pos.func_177972_a(dir);
            BlockState adjState = world.func_180495_p(adjPos);
            if (adjState.func_177230_c() == ModBlocks.STEEL_BEAM_BELL.get() || adjState.func_177230_c() == ModBlocks.WOODEN_BEAM_BELL.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState,
                                    IWorld world, BlockPos currentPos, BlockPos facingPos) {
        // Runs on each neighbour change; a bell that fails the check above becomes air.
        if (!state.func_196955_c(world, currentPos)) {
            return Blocks.field_150350_a.func_176223_P();
        }
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return func_208617_a(0, 0, 0, 16, 16, 16);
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
    public net.minecraft.block.BlockRenderType func_149645_b(BlockState state) {
        // The block's own model is never drawn; the visible bell is left to block entity
        // rendering.
        return net.minecraft.block.BlockRenderType.INVISIBLE;
    }

    @Override
    public net.minecraft.tileentity.TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new StJohnBaptistBellBlockEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos,
                                     PlayerEntity player, Hand hand, BlockRayTraceResult hit) {

        // Server only, and only with a stick; a null player sends the sound to everyone in range,
        // and volume 3 widens that range.
        if (!world.field_72995_K && player.func_184586_b(hand).func_77973_b() == Items.field_151055_y) {
            world.func_184133_a(
                    null,
                    pos,
                    ModSounds.ST_JOHN_BAPTIST_BELL_STICK.get(),
                    SoundCategory.BLOCKS,
                    3.0F,
                    1.0F
            );
        }

        // SUCCESS on every click and on both sides, so the click is consumed even without a stick.
        return ActionResultType.SUCCESS;
    }


    @Override
    public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
        super.func_220066_a(world, state, hit, projectile);

        // The default collision handling runs first; the sound then plays at the hit block's
        // position, on the server only.
        if (world.field_72995_K) return;

        world.func_184133_a(
                null,
                hit.func_216350_a(),
                ModSounds.ST_JOHN_BAPTIST_BELL_STICK.get(),
                SoundCategory.BLOCKS,
                3.0F,
                1.0F
        );
    }
}
