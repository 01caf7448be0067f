// Stand-in for Minecraft 1.16.5: an item type.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.HashMap;
import java.util.Map;

public class Item implements IItemProvider {
    /** The item that places each block, filled by BlockItem. */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();

    protected final ItemGroup field_77701_a;

    public Item(Item.Properties properties) {
        this.field_77701_a = properties.group;
    }

    public ItemGroup func_77640_w() {
        return field_77701_a;
    }

    /** Right-click on a block face with this item; plain items do nothing. */
    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
        private ItemGroup group;

        public Properties() {
        }

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}
