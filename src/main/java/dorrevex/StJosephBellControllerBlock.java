/*
 * A switch block that broadcasts its powered state to St Joseph bells. A right-click flips POWERED
 * and plays a click. On the server it also hands the new value to every StJosephBellBlockEntity in
 * the world's tile entity list, and each idle bell starts on its next tick. Switching on also
 * passes this block and a delay of 1500 to the world, and func_225534_a_ later sets POWERED back
 * to false without telling the bells. Breaking the block adds a fresh controller item on the
 * server.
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

public class StJosephBellControllerBlock extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");

    public StJosephBellControllerBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(2.0F)
                .func_200947_a(SoundType.field_185852_e)
                .func_226896_b_());
        // New controllers start facing north and unpowered.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH)
                .func_206870_a(POWERED, false));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // FACING is the opposite of the direction the placement context reports; POWERED keeps its
        // default false.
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
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player,
                                           Hand hand, BlockRayTraceResult hit) {
        // Read from the current state, so two presses turn it on then off; the off value stops
        // bells from starting but does not cut short a ring under way.
        boolean newPoweredState = !state.func_177229_b(POWERED);
        world.func_180501_a(pos, state.func_206870_a(POWERED, newPoweredState), 3);
        world.func_184133_a(player, pos, ModSounds.BELL_CONTROLLER_CLICK.get(),
                SoundCategory.BLOCKS, 1.0F, 1.0F);

        if (!world.field_72995_K) {
            // Every tile entity in the list is checked on each press, and only St Joseph bells are
            // matched; St Lawrence bells are not reached from here.
            for (TileEntity te : world.field_147482_g) {
                if (te instanceof StJosephBellBlockEntity) {
                    ((StJosephBellBlockEntity) te).triggerFromController(newPoweredState);
                }
            }
            // Only a switch-on press passes the 1500 delay.
            if (newPoweredState) {
                world.func_205220_G_().func_205360_a(pos, this, 1500);
            }
        }

        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // POWERED is checked first, so a call that arrives after a manual switch-off changes
        // nothing.
        if (state.func_177229_b(POWERED)) {
            world.func_180501_a(pos, state.func_206870_a(POWERED, false), 3);
        }
    }

    @Override
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state,
                              @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(world, player, pos, state, te, stack);
        // Only the server adds this stack, on top of whatever the super call does.
        if (!world.field_72995_K) {
            func_180635_a(world, pos, new ItemStack(ModBlocks.ST_JOSEPH_BELL_CONTROLLER.get()));
        }
    }
}
