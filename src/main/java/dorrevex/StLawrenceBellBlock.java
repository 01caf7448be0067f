/*
 * A bell block that must hang from a steel or wooden bell beam. Placement is refused against a top
 * or bottom face, and unless the support block is one of the two beams. A placed bell stays only
 * while some horizontal neighbour is a beam, and is replaced when a neighbour update finds none.
 * Drawing is left to its tile entity. A stick in the hand or a hit from a projectile plays the
 * stick sound on the server.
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

public class StLawrenceBellBlock extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public StLawrenceBellBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(3.0F)
                .func_200947_a(SoundType.field_185852_e)
                .func_226896_b_());
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The clicked face; only the four side faces can carry a bell.
        Direction face = context.func_196000_l();

        if (face == Direction.UP || face == Direction.DOWN) {
            return null;
        }

        // The support is looked up one block from the context position, in the direction opposite
        // the clicked face.
        BlockPos supportPos = context.func_195995_a().func_177972_a(face.func_176734_d());
        BlockState supportState = context.func_195991_k().func_180495_p(supportPos);

        if (supportState.func_177230_c() != ModBlocks.STEEL_BEAM_BELL.get()
                && supportState.func_177230_c() != ModBlocks.WOODEN_BEAM_BELL.get()) {
            return null;
        }

        // Example: a bell placed against the east face gets FACING west.
        return this.func_176223_P().func_206870_a(FACING, face.func_176734_d());
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        // Any one of the four horizontal neighbours being a beam is enough, so the bell survives
        // losing the beam it was placed against while another side still has one.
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
    public BlockState func_196271_a(BlockState state, Direction direction, BlockState neighborState, IWorld world,
                                    BlockPos pos, BlockPos neighborPos) {
        // Runs on each neighbour update; with no horizontal beam left the bell turns into the
        // default state of Blocks.field_150350_a.
        if (!state.func_196955_c(world, pos)) {
            return Blocks.field_150350_a.func_176223_P();
        }
        return super.func_196271_a(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // Full-cube outline shape
        return Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Paired with createTileEntity so each bell gets the StLawrenceBellBlockEntity that holds
        // its ring state and animation.
        return true;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        // Invisible - only BER renders
        return BlockRenderType.INVISIBLE;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new StLawrenceBellBlockEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player,
                                           Hand hand, BlockRayTraceResult hit) {
        // Only the stick item plays the sound, and only on the server; any other item is silent.
        if (!world.field_72995_K && player.func_184586_b(hand).func_77973_b() == Items.field_151055_y) {
            world.func_184133_a(null, pos, ModSounds.ST_LAWRENCE_BELL_STICK.get(), SoundCategory.BLOCKS, 3.0F, 1.0F);
        }
        // SUCCESS is returned for every hand, item and side, whether or not a sound played.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
        super.func_220066_a(world, state, hit, projectile);
        if (!world.field_72995_K) {
            // Same sound and volume 3 as a stick strike, placed at the position from the hit
            // result.
            world.func_184133_a(null, hit.func_216350_a(), ModSounds.ST_LAWRENCE_BELL_STICK.get(), SoundCategory.BLOCKS, 3.0F, 1.0F);
        }
    }
}
