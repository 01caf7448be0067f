// Stand-in for Minecraft 1.16.5: placing a block against a clicked face.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    public BlockItemUseContext(ItemUseContext context) {
        super(context.field_196006_g, context.field_195994_a, context.field_221535_c, context.field_196007_h, context.field_221536_d);
    }

    /** The block beside the clicked face; the clicked block is never replaceable here. */
    @Override
    public BlockPos func_195995_a() {
        return field_221536_d.func_216350_a().func_177972_a(field_221536_d.func_216354_b());
    }
}
