/*
 * Defines a controller block that faces horizontally and, when used on the client, opens the
 * Central Bell System screen. The constructor sets the block properties and a north-facing default
 * state, and the state builder adds FACING. Placement swaps in the reverse of the direction taken
 * from the use context. Using the block does nothing else on the server, and harvesting it on the
 * server adds one controller item drop after the inherited harvest handling.
 */
package dorrevex;

import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

/**
 * Opens the Central Bell System screen, where automatics are scheduled. Unlike the family
 * controllers it has no POWERED state and rings nothing itself.
 */
public class CentralBellControllerBlock extends Block {

    /**
     * Reuses the horizontal facing property, so the same instance serves state lookups and the
     * placement override.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public CentralBellControllerBlock() {
        super(Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(2f)
                .func_200947_a(SoundType.field_185852_e)
                .func_226896_b_());
        // North is only the default until placement; the state can carry FACING because the
        // builder override below adds it.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Turns the block's front back toward the placer, the reverse of the direction taken from
        // the context.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Without this registration the state container would hold no FACING, and setting it in
        // the constructor or placement would fail.
        builder.func_206894_a(FACING);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Gives a full cube outline whatever the facing.
        return VoxelShapes.func_197868_b();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos,
            PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // The screen is client code, reached only through this method reference, so a dedicated
        // server never loads it.
        if (world.field_72995_K) {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> CentralBellControllerScreen::open);
        }
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Override
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        // The inherited harvest handling runs first on both sides; the drop below is added on top
        // of it.
        super.func_180657_a(world, player, pos, state, te, stack);
        if (!world.field_72995_K) {
            // Server only, so one central controller item is spawned where it was broken.
            func_180635_a(world, pos, new ItemStack(ModBlocks.CENTRAL_BELL_CONTROLLER.get()));
        }
    }
}
