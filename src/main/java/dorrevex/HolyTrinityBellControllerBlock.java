/*
 * A right-clickable controller block that rings every Holy Trinity bell in loaded block entities.
 * Each click flips POWERED and plays a click sound. On the server, it passes the new value to
 * triggerFromController on every loaded HolyTrinityBellBlockEntity. Switching it on also schedules
 * a block tick that later clears POWERED, but that tick does not notify the bells. FACING is
 * chosen once at placement and is only stored in the state. Harvesting the block adds one
 * controller item drop on the server.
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

public class HolyTrinityBellControllerBlock extends Block {
    
    /**
     * Reuses the shared horizontal facing property, so only the four horizontal directions are
     * valid.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");
    
    public HolyTrinityBellControllerBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(2.0f)
                .func_200947_a(SoundType.field_185852_e)
                .func_226896_b_()); // not solid
        // Both properties must already be registered in func_206840_a, because setting a property
        // the state container lacks throws.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(POWERED, false));
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
       // Faces the opposite of the player's horizontal look, so a player looking north places it
       // facing south, toward them; POWERED keeps its default false.
       return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING, POWERED);
    }

    
    /**
     * Returns a full cube even though the block is marked not solid; that flag affects only
     * occlusion, not this outline.
     */
    @Override
    public VoxelShape func_220053_a(BlockState pState, IBlockReader pLevel, BlockPos pPos, ISelectionContext pContext) {
        return VoxelShapes.func_197868_b();
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Computed once from the old state so the stored block and every bell receive the same
        // value.
        boolean newPoweredState = !state.func_177229_b(POWERED);
        
        // Toggle the powered state
        world.func_180501_a(pos, state.func_206870_a(POWERED, newPoweredState), 3);
        
        // Play sound for player feedback
        world.func_184133_a(player, pos, ModSounds.BELL_CONTROLLER_CLICK.get(), SoundCategory.BLOCKS, 1.0F, 1.0F);
        
        // The client still applies the toggle and sound locally, but only the server reaches the
        // bells and schedules the reset, which is why the ServerWorld cast holds here. The reset
        // is scheduled only when switching on, 1500 ticks ahead, which is 75 seconds at 20 ticks
        // per second.
        if (!world.field_72995_K) {
            // Trigger every Holy Trinity bell in the loaded world
            for (net.minecraft.tileentity.TileEntity te : world.field_147482_g) {
                // Other block entity types are skipped, and the loop's cost grows with the total
                // number of loaded block entities.
                if (te instanceof HolyTrinityBellBlockEntity) {
                    ((HolyTrinityBellBlockEntity)te).triggerFromController(newPoweredState);
                }
            }
            
            // Schedule a tick to reset the powered state
            if (newPoweredState) {
                ((ServerWorld)world).func_205220_G_().func_205360_a(pos, this, 1500);
            }
        }
        
        // Gives success on the client, so the arm swings, and consume on the server.
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }
    
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // If a player already switched it off, the tick does nothing. It does not check when it
        // was scheduled, so any pending tick clears POWERED.
        if (state.func_177229_b(POWERED)) {
            world.func_180501_a(pos, state.func_206870_a(POWERED, false), 3);
        }
    }
    
    /**
     * The parent call does the normal harvest handling and drops; the server then spawns one extra
     * controller stack at the position.
     */
    @Override
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(world, player, pos, state, te, stack);
        
        if (!world.field_72995_K) {
            this.func_180635_a(world, pos, new ItemStack(ModBlocks.HOLY_TRINITY_BELL_CONTROLLER.get()));
        }
    }
    
    
}
