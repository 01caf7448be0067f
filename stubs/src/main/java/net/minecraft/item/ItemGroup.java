// Stand-in for Minecraft 1.16.5 (with Forge's label constructor): a creative tab.
package net.minecraft.item;

import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.Arrays;

public abstract class ItemGroup {
    public static ItemGroup[] field_78032_a = new ItemGroup[0];

    private final String field_78034_o;

    public ItemGroup(String label) {
        this.field_78034_o = label;
        field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
        field_78032_a[field_78032_a.length - 1] = this;
    }

    public String func_200300_c() {
        return field_78034_o;
    }

    public abstract ItemStack func_78016_d();

    /** Lists every registered item whose tab is this one, in registration order. */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item.func_77640_w() == this) {
                items.add(new ItemStack(item));
            }
        }
    }
}
