// Stand-in for Minecraft 1.16.5: a tile entity type, its factory and its blocks.
package net.minecraft.tileentity;

import com.mojang.datafixers.types.Type;
import net.minecraft.block.Block;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class TileEntityType<T extends TileEntity> {
    private final Supplier<? extends T> field_200969_s;
    private final Set<Block> field_223046_I;

    public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks) {
        this.field_200969_s = factory;
        this.field_223046_I = validBlocks;
    }

    public T func_200968_a() {
        return field_200969_s.get();
    }

    public boolean func_223045_a(Block block) {
        return field_223046_I.contains(block);
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> blocks;

        private Builder(Supplier<? extends T> factory, Set<Block> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory, new HashSet<>(Arrays.asList(validBlocks)));
        }

        /**
         * The data fixer type is ignored here, whereas Minecraft keeps it in the new type.
         */
        public TileEntityType<T> func_206865_a(Type<?> dataFixerType) {
            return new TileEntityType<>(factory, blocks);
        }
    }
}
