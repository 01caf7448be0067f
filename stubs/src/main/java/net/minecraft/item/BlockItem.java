// Stand-in for Minecraft 1.16.5: the item that places a block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;

public class BlockItem extends Item {
    private final Block field_150939_a;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.field_150939_a = block;
        Item.field_179220_a.put(block, this);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return func_195942_a(new BlockItemUseContext(context));
    }

    /** Places the block: refused when the spot is taken, when the block gives no state, or when the state may not stand there. */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_195991_k().func_180495_p(context.func_195995_a()).func_196958_f()) {
            return ActionResultType.FAIL;
        }
        BlockState state = field_150939_a.func_196258_a(context);
        if (state == null || !state.func_196955_c(context.func_195991_k(), context.func_195995_a())) {
            return ActionResultType.FAIL;
        }
        context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
        return ActionResultType.func_233537_a_(context.func_195991_k().field_72995_K);
    }
}
