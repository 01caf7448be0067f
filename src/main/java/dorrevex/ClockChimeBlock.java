/*
 * Defines the clock chime block: a block whose one state property is FACING and whose drawing is
 * left to its tile entity. Each placed block gets a ClockChimeBlockEntity, which strikes the hours
 * by itself. The block only answers a player's use and projectile hits by playing
 * CLOCK_CHIME_STICK. It does this only in the branch where world.field_72995_K is false.
 */
package dorrevex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class ClockChimeBlock extends Block {
    /**
     * FACING is the DirectionProperty taken from HorizontalBlock. It must be added in
     * func_206840_a before any state can set it.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public ClockChimeBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default state faces NORTH until placement picks a direction.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The direction from the placement context is passed through func_176734_d() before it is
        // stored in FACING.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        // With ENTITYBLOCK_ANIMATED, drawing is left to the tile-entity renderer bound in
        // ClientEvents.
        return BlockRenderType.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // This returns true for every state, so every placed chime gets its own
        // ClockChimeBlockEntity and its own strike schedule.
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new ClockChimeBlockEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // При правом клике ничего не происходит, кроме воспроизведения звука палочки
        if (!world.field_72995_K) {
            // Only a stick in the hand that clicked plays the sound. Any other item, or an empty
            // hand, plays nothing.
            if (player.func_184586_b(hand).func_77973_b() == Items.field_151055_y) { // Stick
                world.func_184133_a(null, pos, ModSounds.CLOCK_CHIME_STICK.get(), SoundCategory.BLOCKS, 3.0F, 1.0F);
            }
        }
        // SUCCESS is returned for every click, whatever is held and on both branches of the side
        // check.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
        super.func_220066_a(world, state, hit, projectile);
        if (!world.field_72995_K) {
            // A projectile hit plays the same sound as a stick click, at volume 3.0 and pitch 1.0,
            // at the position from hit.func_216350_a().
            world.func_184133_a(null, hit.func_216350_a(), ModSounds.CLOCK_CHIME_STICK.get(), SoundCategory.BLOCKS, 3.0F, 1.0F);
        }
    }
}
