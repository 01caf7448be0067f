// Stand-in for Forge 36: the registries the mod fills, with the vanilla entries the host uses.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("blocks");
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("items");
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>("tile_entities");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_events");

    static {
        // Forge's registries hold every vanilla entry; this stub preloads only air, stone and
        // stick.
        BLOCKS.register(new ResourceLocation("air"), Blocks.field_150350_a);
        BLOCKS.register(new ResourceLocation("stone"), Blocks.field_150348_b);
        ITEMS.register(new ResourceLocation("stick"), Items.field_151055_y);
    }
}
