/*
 * A switch block for the St Florian bells. Each use flips POWERED, plays a click and, on the
 * server, hands the new value to every StFlorianBellBlockEntity through triggerFromController. The
 * bells only record that value; each one starts a ring on its next server tick if it is IDLE.
 * Turning the switch on schedules a tick that later sets POWERED back to false without telling the
 * bells. Breaking the switch also spawns a controller item.
 */
package dorrevex;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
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
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class StFlorianBellControllerBlock extends Block {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");

    public StFlorianBellControllerBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(2.0F)
                .func_200947_a(SoundType.field_185852_e)
                .func_226896_b_());
        // POWERED starts false, so the first use turns the switch on and sends true.
        this.func_180632_j(field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH)
                .func_206870_a(POWERED, false));
    }

    // -------------------
    // PLACEMENT
    // -------------------

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // FACING comes from the context's direction turned by func_176734_d, while POWERED keeps
        // its default of false.
        return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties must be registered here so that the default state and the updates below
        // can set them.
        builder.func_206894_a(FACING, POWERED);
    }

    // -------------------
    // SHAPE
    // -------------------

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext ctx) {
        return VoxelShapes.func_197868_b(); // Full block shape
    }

    // -------------------
    // INTERACTION
    // -------------------

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand,
                                BlockRayTraceResult hit) {

        // The new value comes from the current block state, not a stored field, so it always
        // matches the block: off becomes on and on becomes off.
        boolean newPoweredState = !state.func_177229_b(POWERED);
        world.func_180501_a(pos, state.func_206870_a(POWERED, newPoweredState), 3);

        // play mechanical click sound for toggling the lever
        world.func_184133_a(
                player,
                pos,
                ModSounds.BELL_CONTROLLER_CLICK.get(),
                SoundCategory.BLOCKS,
                1.0F,
                1.0F
        );

        // The click above runs on both sides, but the bell calls and the scheduled reset run only
        // on the server.
        if (!world.field_72995_K) {

            // Pass the new state to all Florian bells
            for (TileEntity te : world.field_147482_g) {
                // Sending false to a ringing bell does not stop it; the bell only clears its flag
                // and rings on to its full length.
                if (te instanceof StFlorianBellBlockEntity) {
                    ((StFlorianBellBlockEntity) te).triggerFromController(newPoweredState);
                }
            }

            // Switch back to unpowered after 1500 ticks if this toggle turned it on
            if (newPoweredState) {
                ((ServerWorld) world).func_205220_G_().func_205360_a(pos, this, 30*50);
            }
        }

        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // If the switch was already turned off by hand before this tick, nothing changes. The
        // reset only changes POWERED and does not call the bells, so a ring already started plays
        // on.
        if (state.func_177229_b(POWERED)) {
            world.func_180501_a(pos, state.func_206870_a(POWERED, false), 3);
        }
    }

    @Override
    public void func_180657_a(
            World world,
            PlayerEntity player,
            BlockPos pos,
            BlockState state,
            @Nullable TileEntity te,
            ItemStack stack
    ) {
        // The default harvest handling runs first; the server then also spawns one new controller
        // item at pos through func_180635_a.
        super.func_180657_a(world, player, pos, state, te, stack);

        if (!world.field_72995_K) {
            func_180635_a(world, pos, new ItemStack(ModBlocks.ST_FLORIAN_BELL_CONTROLLER.get()));
        }
    }
}
