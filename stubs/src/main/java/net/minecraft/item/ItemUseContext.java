// Stand-in for Minecraft 1.16.5: a player using an item on a block face.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
    protected final World field_196006_g;
    protected final PlayerEntity field_195994_a;
    protected final Hand field_221535_c;
    protected final ItemStack field_196007_h;
    protected final BlockRayTraceResult field_221536_d;

    public ItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
        this.field_196006_g = world;
        this.field_195994_a = player;
        this.field_221535_c = hand;
        this.field_196007_h = stack;
        this.field_221536_d = hit;
    }

    public BlockPos func_195995_a() {
        return field_221536_d.func_216350_a();
    }

    public Direction func_196000_l() {
        return field_221536_d.func_216354_b();
    }

    public World func_195991_k() {
        return field_196006_g;
    }

    /**
     * Throws for a null player, where the real context falls back to north.
     */
    public Direction func_195992_f() {
        return field_195994_a.func_174811_aO();
    }
}
