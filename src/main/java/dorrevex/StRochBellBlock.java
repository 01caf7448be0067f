/*
 * A bell block that hangs on the side of a steel or wooden bell beam and is drawn only by its
 * block entity. Placement accepts a side face of a beam and turns FACING toward that beam.
 * Afterwards the block survives while any horizontal neighbour is a beam, and it turns to air once
 * none is left. A stick in hand or a projectile hit makes the server play the stick-strike sound.
 * The ringing itself lives in StRochBellBlockEntity, which this block creates for every state.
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

public class StRochBellBlock extends Block {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Full block in sixteenth units, 0 to 16 on every axis, used as the outline whatever the
     * facing.
     */
    private static final VoxelShape FULL_SHAPE = Block.func_208617_a(0, 0, 0, 16, 16, 16);

    public StRochBellBlock() {
        super(Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(3f)
                .func_200947_a(SoundType.field_185852_e)
                .func_226896_b_());
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    // Only placeable on the side of a bell beam
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The face of the clicked block that the player hit; the new bell goes on the far side of
        // it.
        Direction face = context.func_196000_l();

        if (face == Direction.UP || face == Direction.DOWN) {
            // Returning null cancels placement, so the top or bottom of any block is refused.
            return null;
        }

        // Stepping back against the clicked face from the placement position lands on the clicked
        // block: clicking the east face of a beam places the bell east of it and checks one step
        // west, the beam itself.
        BlockPos supportPos = context.func_195995_a().func_177972_a(face.func_176734_d());
        BlockState supportState = context.func_195991_k().func_180495_p(supportPos);

        if (supportState.func_177230_c() != ModBlocks.STEEL_BEAM_BELL.get()
                && supportState.func_177230_c() != ModBlocks.WOODEN_BEAM_BELL.get()) {
            return null;
        }

        // FACING points back toward the beam; in the east-face example it becomes WEST.
        return this.func_176223_P().func_206870_a(FACING, face.func_176734_d());
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        // Any horizontal neighbour counts, not only the one FACING points to, so a bell with a
        // beam on another side stays valid after its own beam is removed.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos side = pos.func_177972_a(dir);
            BlockState sideState = world.func_180495_p(side);

            if (sideState.func_177230_c() == ModBlocks.STEEL_BEAM_BELL.get() ||
                    sideState.func_177230_c() == ModBlocks.WOODEN_BEAM_BELL.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction direction, BlockState newState,
            IWorld world, BlockPos pos, BlockPos newPos) {

        if (!state.func_196955_c(world, pos)) {
            // Runs on neighbour updates; once no horizontal beam is left, the block is replaced by
            // air.
            return Blocks.field_150350_a.func_176223_P();
        }

        return super.func_196271_a(state, direction, newState, world, pos, newPos);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return FULL_SHAPE;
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
        // INVISIBLE skips the block model, so what the player sees comes from the block entity's
        // renderer.
        return BlockRenderType.INVISIBLE;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // A new StRochBellBlockEntity for each placed bell, since hasTileEntity is true for every
        // state.
        return new StRochBellBlockEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos,
            PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Only the server plays it, and with a null player everyone in range hears it, the clicker
        // included; volume 3 reaches about 48 blocks at 16 blocks per unit.
        if (!world.field_72995_K && player.func_184586_b(hand).func_77973_b() == Items.field_151055_y) {
            world.func_184133_a(null, pos, ModSounds.ST_ROCH_BELL_STICK.get(),
                    SoundCategory.BLOCKS, 3f, 1f);
        }
        // SUCCESS is returned on both sides whatever the hand holds, so the click never passes on
        // to the held item's own use.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit,
            ProjectileEntity projectile) {
        // Super runs first, then the server plays the strike sound at the struck block; the
        // projectile's type is not checked.
        super.func_220066_a(world, state, hit, projectile);

        if (!world.field_72995_K) {
            world.func_184133_a(null, hit.func_216350_a(), ModSounds.ST_ROCH_BELL_STICK.get(),
                    SoundCategory.BLOCKS, 3f, 1f);
        }
    }
}
