// Stand-in for Minecraft 1.16.5: the one player of the single-player host.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;

import java.util.EnumMap;
import java.util.Map;

public class PlayerEntity {
    private final Map<Hand, ItemStack> heldItems = new EnumMap<>(Hand.class);
    private Direction horizontalFacing = Direction.NORTH;
    private double x, y, z;

    public ItemStack func_184586_b(Hand hand) {
        ItemStack stack = heldItems.get(hand);
        // An empty hand gives a fresh stack of no item here, where the real player gives the
        // shared empty stack.
        return stack == null ? new ItemStack(null) : stack;
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        heldItems.put(hand, stack);
    }

    public Direction func_174811_aO() {
        return horizontalFacing;
    }

    /** The way the player looks, which placement reads as the horizontal facing. */
    public void setHorizontalFacing(Direction facing) {
        this.horizontalFacing = facing;
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double func_70092_e(double px, double py, double pz) {
        return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz);
    }
}
