// Stand-in for Minecraft 1.16.5: one state of a block.
package net.minecraft.block;

import net.minecraft.state.Property;

import java.util.LinkedHashMap;

public class BlockState extends AbstractBlock.AbstractBlockState {
    public BlockState(Block block, LinkedHashMap<Property<?>, Comparable<?>> values) {
        super(block, values);
    }

    @Override
    protected BlockState func_230340_p_() {
        return this;
    }
}
