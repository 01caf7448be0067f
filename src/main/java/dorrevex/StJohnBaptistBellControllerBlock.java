/*
 * Defines a switch block that signals every loaded St John Baptist bell entity to ring. A
 * right-click flips POWERED and plays a click. On the server it then hands the new value to each
 * loaded bell entity, and when switched on it schedules a tick 1500 ticks later that switches it
 * off again. Breaking it also drops a controller item on the server.
 */
package dorrevex;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class StJohnBaptistBellControllerBlock extends Block {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * The only property a click toggles.
     */
    public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");

    public StJohnBaptistBellControllerBlock() {
        super(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151573_f)
                .func_200943_b(2.0f)
                .func_200947_a(net.minecraft.block.SoundType.field_185852_e)
                .func_226896_b_()
        );
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH)
                .func_206870_a(POWERED, false));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Faces the player: someone looking north places it facing south.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING, POWERED);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos,
                                           PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        boolean newPowered = !state.func_177229_b(POWERED);
        // Flag 3 notifies neighbours and sends the new state to clients.
        world.func_180501_a(pos, state.func_206870_a(POWERED, newPowered), 3);

        // With the player as source, the server plays the click to others while the acting
        // player's client plays its own copy.
        world.func_184133_a(player, pos,
                ModSounds.BELL_CONTROLLER_CLICK.get(),
                net.minecraft.util.SoundCategory.BLOCKS, 1f, 1f);

        if (!world.field_72995_K) {
            // Trigger all loaded bells in the world
            for (net.minecraft.tileentity.TileEntity te : world.field_147482_g) {
                if (te instanceof StJohnBaptistBellBlockEntity) {
                    StJohnBaptistBellBlockEntity bell = (StJohnBaptistBellBlockEntity) te;
                    bell.triggerFromController(newPowered); // only sets flag
                }
            }


            // Only switching on schedules the reset, 75 seconds at 20 ticks per second. Switching
            // off hands false to the bells, which clears their flag but lets a running ring
            // finish.
            if (newPowered) {
                ((ServerWorld) world)
                        .func_205220_G_()
                        .func_205360_a(pos, this, 1500);
            }
        }

        // Success on the client, consume on the server.
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }


    @Override
    public void func_225534_a_(BlockState state, net.minecraft.world.server.ServerWorld world,
                               BlockPos pos, java.util.Random rand) {
        // Resets the switch only if it is still on; the bells are not told, so their flags stay as
        // set.
        if (state.func_177229_b(POWERED)) {
            world.func_180501_a(pos, state.func_206870_a(POWERED, false), 3);
        }
    }

    @Override
    public void func_180657_a(World world,
                              net.minecraft.entity.player.PlayerEntity player,
                              BlockPos pos,
                              BlockState state,
                              @Nullable net.minecraft.tileentity.TileEntity te,
                              net.minecraft.item.ItemStack stack) {

        // The default harvest handling runs first; the extra controller stack is then spawned at
        // the block position on the server.
        super.func_180657_a(world, player, pos, state, te, stack);

        if (!world.field_72995_K) {
            func_180635_a(world, pos,
                    new net.minecraft.item.ItemStack(ModBlocks.ST_JOHN_BAPTIST_BELL_CONTROLLER.get()));
        }
    }

}
