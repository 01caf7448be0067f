/*
 * Defines a second bell block with the same support rules as the St John Baptist bell. It attaches
 * only to a side of a steel or wooden beam, faces that beam, and becomes air once no beam touches
 * it horizontally. Its block model is hidden, and each placed bell gets a StJosephBellBlockEntity.
 * Stick clicks and projectile hits play this bell's own strike sound on the server.
 */
package dorrevex;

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

public class StJosephBellBlock extends Block {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public StJosephBellBlock() {
        super(Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(3f)
                .func_200947_a(SoundType.field_185852_e)
                .func_226896_b_());
        // FACING is registered in the state container below, which is what allows it in the
        // default state.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction face = context.func_196000_l();
        // Null cancels placement on a top or bottom face.
        if (face == Direction.UP || face == Direction.DOWN) return null;

        // The support is the clicked block. Example: clicking a beam's south face places the bell
        // south of it, with FACING set to NORTH, toward the beam.
        BlockPos support = context.func_195995_a().func_177972_a(face.func_176734_d());
        BlockState supportState = context.func_195991_k().func_180495_p(support);
        if (supportState.func_177230_c() != ModBlocks.STEEL_BEAM_BELL.get() &&
                supportState.func_177230_c() != ModBlocks.WOODEN_BEAM_BELL.get())
            return null;

        return this.func_176223_P().func_206870_a(FACING, face.func_176734_d());
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        // Valid while any horizontal neighbour is a beam, whichever way the bell faces.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos adj = pos.func_177972_a(dir);
            BlockState adjState = world.func_180495_p(adj);
            if (adjState.func_177230_c() == ModBlocks.STEEL_BEAM_BELL.get() ||
                    adjState.func_177230_c() == ModBlocks.WOODEN_BEAM_BELL.get()) return true;
        }
        return false;
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState,
                                    IWorld world, BlockPos currentPos, BlockPos facingPos) {
        // Checked on every neighbour update; an unsupported bell becomes air.
        if (!state.func_196955_c(world, currentPos)) return Blocks.field_150350_a.func_176223_P();
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return Block.func_208617_a(0, 0, 0, 16, 16, 16);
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
        // The block's own model is never drawn.
        return BlockRenderType.INVISIBLE;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each placed bell gets its own entity.
        return new StJosephBellBlockEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos,
                                           PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Server only, and only with a stick; a null player sends the sound to everyone in range.
        if (!world.field_72995_K && player.func_184586_b(hand).func_77973_b() == Items.field_151055_y) {
            world.func_184133_a(null, pos, ModSounds.ST_JOSEPH_BELL_STICK.get(),
                    SoundCategory.BLOCKS, 3f, 1f);
        }
        // SUCCESS for every click on both sides, so the click is consumed even without a stick.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
        // Default collision handling runs first, then the strike sound plays at the hit block's
        // position, on the server only.
        super.func_220066_a(world, state, hit, projectile);
        if (!world.field_72995_K) {
            world.func_184133_a(null, hit.func_216350_a(), ModSounds.ST_JOSEPH_BELL_STICK.get(),
                    SoundCategory.BLOCKS, 3f, 1f);
        }
    }
}
