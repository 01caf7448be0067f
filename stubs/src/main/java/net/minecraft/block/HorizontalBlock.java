// Stand-in for Minecraft 1.16.5: a block with a horizontal facing.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public abstract class HorizontalBlock extends Block {
    public static final DirectionProperty field_185512_D = DirectionProperty.func_177712_a("facing", Direction.Plane.HORIZONTAL);

    protected HorizontalBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
