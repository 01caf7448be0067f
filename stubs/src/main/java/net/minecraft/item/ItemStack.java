// Stand-in for Minecraft 1.16.5: a stack of one item.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public final class ItemStack {
    private final Item field_151002_e;
    private final int field_77994_a;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.field_151002_e = item == null ? null : item.func_199767_j();
        this.field_77994_a = count;
    }

    /**
     * Null for a stack made of null, where the real stack returns air.
     */
    public Item func_77973_b() {
        return field_151002_e;
    }

    public ItemStack func_77946_l() {
        return new ItemStack(field_151002_e, field_77994_a);
    }

    @Override
    public String toString() {
        return field_77994_a + " " + field_151002_e;
    }
}
