/*
 * Defines a bell block that can be placed only against a side face of a steel or wooden bell beam,
 * and that is replaced when no such beam touches any of its sides. The block draws no model of its
 * own and carries a HolyTrinityBellBlockEntity, which runs the ringing and the animation. Clicks
 * with Items.field_151055_y and projectile hits only play a one-off sound on the server; neither
 * starts a ring.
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

public class HolyTrinityBellBlock extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public HolyTrinityBellBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(3.0F)
                .func_200947_a(SoundType.field_185852_e)
                .func_226896_b_());
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Placing on a top or bottom face returns null, which refuses the placement.
        Direction clickedFace = context.func_196000_l();
        if (clickedFace == Direction.UP || clickedFace == Direction.DOWN) {
            return null;
        }

        // The bell must hang from a beam behind the clicked face
        BlockPos backPos = context.func_195995_a().func_177972_a(clickedFace.func_176734_d());
        BlockState backState = context.func_195991_k().func_180495_p(backPos);
        // Only the block in that single direction counts here, unlike func_196260_a, which accepts
        // a beam on any horizontal side.
        if (backState.func_177230_c() != ModBlocks.STEEL_BEAM_BELL.get() && backState.func_177230_c() != ModBlocks.WOODEN_BEAM_BELL.get()) {
            return null;
        }

        // FACING gets the same direction value that located backPos, so it records which side the
        // supporting beam is on.
        return this.func_176223_P().func_206870_a(FACING, clickedFace.func_176734_d());
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        // Passes if any of the four horizontal neighbours is a beam; a bell whose own beam is
        // removed stays put while another beam still touches a different side.
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos support = pos.func_177972_a(direction);
            BlockState supportState = world.func_180495_p(support);
            if (supportState.func_177230_c() == ModBlocks.STEEL_BEAM_BELL.get() || supportState.func_177230_c() == ModBlocks.WOODEN_BEAM_BELL.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        // Runs for a neighbour change from any direction; once func_196955_c fails at currentPos,
        // the bell is replaced with the default state of Blocks.field_150350_a.
        if (!state.func_196955_c(world, currentPos)) {
            return Blocks.field_150350_a.func_176223_P();
        }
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
        // Every state has a tile entity, and createTileEntity gives each placed bell its own new
        // instance.
        return true;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        // INVISIBLE means no block model is drawn for this block.
        return BlockRenderType.INVISIBLE;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new HolyTrinityBellBlockEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // A null player leaves no one out of hearing it; any other item plays nothing, yet SUCCESS
        // is still returned on both sides.
        if (!world.field_72995_K && player.func_184586_b(hand).func_77973_b() == Items.field_151055_y) {
            world.func_184133_a(null, pos, ModSounds.HOLY_TRINITY_BELL_STICK.get(), SoundCategory.BLOCKS, 3.0F, 1.0F);
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
        // Calls super first, then plays the same sound at hit.func_216350_a() for any projectile,
        // on the server only.
        super.func_220066_a(world, state, hit, projectile);
        if (!world.field_72995_K) {
            world.func_184133_a(null, hit.func_216350_a(), ModSounds.HOLY_TRINITY_BELL_STICK.get(), SoundCategory.BLOCKS, 3.0F, 1.0F);
        }
    }
}
