/*
 * Provides a clickable block that toggles its POWERED state and, on the server, passes the new
 * value to every HolySpiritBellBlockEntity in the world's field_147482_g list. A press that turns
 * it on also schedules a block tick 30 * 50 = 1500 ticks later, and func_225534_a_ then clears
 * POWERED without telling the bells. The bells only record the request, and each one starts
 * ringing on its own next server update if it is idle.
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

public class HolySpiritBellControllerBlock extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");

    public HolySpiritBellControllerBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(2.0F)
                .func_200947_a(SoundType.field_185852_e)
                .func_226896_b_());
        // The default state faces NORTH and is unpowered; both properties are registered in
        // func_206840_a, which these with-calls need.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH)
                .func_206870_a(POWERED, false));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Only FACING is set here, so a placed controller always starts with POWERED false from
        // the default state.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING, POWERED);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b(); // 16x16x16 hitbox
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Toggles rather than sets, so a second press turns it off at once and sends false to the
        // bells, which only cancels rings that have not started yet.
        boolean newPoweredState = !state.func_177229_b(POWERED);

        // Update the visual state of the controller
        world.func_180501_a(pos, state.func_206870_a(POWERED, newPoweredState), 3);

        // Called on both sides with the acting player; in Minecraft the server call leaves that
        // player out and the client call plays it for them, so each player hears the click once.
        world.func_184133_a(player, pos, ModSounds.BELL_CONTROLLER_CLICK.get(), SoundCategory.BLOCKS, 1.0F, 1.0F);

        if (!world.field_72995_K) {
            // Matches only HolySpiritBellBlockEntity, so HolyTrinityBellBlockEntity instances are
            // never triggered, and distance to the controller plays no part.
            for (TileEntity te : world.field_147482_g) {
                if (te instanceof HolySpiritBellBlockEntity) {
                    ((HolySpiritBellBlockEntity) te).triggerFromController(newPoweredState);
                }
            }
            // Schedule a tick that switches the controller off again
            if (newPoweredState) {
                ((ServerWorld) world).func_205220_G_().func_205360_a(pos, this, 30 * 50);
            }
        }

        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Leaves the bells' remoteTriggered as it is, and does nothing if a press already switched
        // the block off.
        if (state.func_177229_b(POWERED)) {
            world.func_180501_a(pos, state.func_206870_a(POWERED, false), 3);
        }
    }

    @Override
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(world, player, pos, state, te, stack);
        // On the server, one controller item is dropped at pos through func_180635_a after the
        // super call and in addition to whatever that call drops.
        if (!world.field_72995_K) {
            func_180635_a(world, pos, new ItemStack(ModBlocks.HOLY_SPIRIT_BELL_CONTROLLER.get()));
        }
    }
}
