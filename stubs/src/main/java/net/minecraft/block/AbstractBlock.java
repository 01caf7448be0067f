// Stand-in for Minecraft 1.16.5: the per-state hooks every block can override, and block properties.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import java.util.LinkedHashMap;
import java.util.Random;
import java.util.function.ToIntFunction;

public abstract class AbstractBlock {
    protected final AbstractBlock.Properties field_235684_aB_;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_235684_aB_ = properties;
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        return true;
    }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return state;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
    }

    public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
    }

    public static class Properties {
        final Material material;
        float hardness;
        SoundType soundType = SoundType.field_185851_d;
        boolean solid = true;
        ToIntFunction<BlockState> lightLevel = state -> 0;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        /**
         * Only the hardness is stored here; Minecraft's single-value hardnessAndResistance sets
         * both hardness and blast resistance.
         */
        public Properties func_200943_b(float hardnessAndResistance) {
            this.hardness = hardnessAndResistance;
            return this;
        }

        public Properties func_200947_a(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties func_226896_b_() {
            this.solid = false;
            return this;
        }

        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
        protected AbstractBlockState(Block block, LinkedHashMap<Property<?>, Comparable<?>> values) {
            super(block, values);
        }

        protected abstract BlockState func_230340_p_();

        public Block func_177230_c() {
            return field_235892_c_;
        }

        public boolean func_196955_c(IWorldReader world, BlockPos pos) {
            return field_235892_c_.func_196260_a(func_230340_p_(), world, pos);
        }

        public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction face) {
            return func_196954_c(world, pos).isFullFace(face);
        }

        public VoxelShape func_196954_c(IBlockReader world, BlockPos pos) {
            return field_235892_c_.func_220053_a(func_230340_p_(), world, pos, ISelectionContext.func_216377_a());
        }

        public int func_185906_d() {
            return field_235892_c_.field_235684_aB_.lightLevel.applyAsInt(func_230340_p_());
        }

        public boolean func_196958_f() {
            return field_235892_c_ == Blocks.field_150350_a;
        }
    }
}
