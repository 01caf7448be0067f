/*
 * Checks the mod's registrations without opening a world: each RegistryObject field of ModBlocks
 * and ModSounds is found under its own id in the matching Forge registry, each tile entity type
 * has a renderer, and the two creative tabs list exactly the expected items in order. Mods are
 * loaded once before both tests.
 */
package dorrevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {

    @BeforeAll
    static void load() {
        ModLoader.loadMods();
    }

    @Test
    void everyEntryIsRegisteredUnderItsIdAndEveryTileEntityTypeHasARenderer() throws Exception {
        int count = 0;
        for (Class<?> holder : new Class<?>[]{ModBlocks.class, ModSounds.class}) {
            for (Field field : holder.getFields()) {
                // Only fields declared exactly as RegistryObject count; public fields of other
                // types are skipped.
                if (field.getType() != RegistryObject.class) continue;
                RegistryObject<?> object = (RegistryObject<?>) field.get(null);
                Object value = object.get();
                // Anything that is not a block, item or tile entity type is taken to be a sound
                // event.
                IForgeRegistry<?> registry = value instanceof net.minecraft.block.Block ? ForgeRegistries.BLOCKS
                        : value instanceof net.minecraft.item.Item ? ForgeRegistries.ITEMS
                        : value instanceof TileEntityType ? ForgeRegistries.TILE_ENTITIES : ForgeRegistries.SOUND_EVENTS;
                assertEquals("dorrevex", object.getId().func_110624_b(), field.getName());
                // assertSame requires the registry to hold this very instance, not an equal one.
                assertSame(value, registry.getValue(object.getId()), field.getName());
                count++;
            }
        }
        // 150 entries in all; the 14 matches the tile entity types checked next and the 41 the
        // sounds AnimationTest counts.
        assertEquals(47 + 48 + 14 + 41, count);
        List<Object> types = new ArrayList<>(ForgeRegistries.TILE_ENTITIES.getValues());
        assertEquals(14, types.size());
        for (Object type : types) {
            // The renderer map is looked up by type, so a type registered without a renderer fails
            // with its registry key as message.
            assertNotNull(TileEntityRendererDispatcher.field_147556_a.renderers.get(type), String.valueOf(ForgeRegistries.TILE_ENTITIES.getKey((TileEntityType<?>) type)));
        }
    }

    @Test
    void bellsTabListsItsFixedItemsAndDecorTabItsDecorItems() {
        // Order matters: the list must match the tab's fill order exactly, 33 items.
        assertEquals(Arrays.asList("bell_core", "steel_beam", "steel_beam_bell", "wooden_pillar", "wooden_brace",
                "wooden_beam_bell", "clock_chime", "st_john_baptist_bell", "st_lawrence_bell", "st_catherine_bell",
                "st_florian_bell", "st_roch_bell", "virgin_marry_bell", "resurrection_bell", "st_charles_borromeo_bell",
                "holy_cross_bell", "holy_trinity_bell", "st_joseph_bell", "holy_spirit_bell",
                "st_john_baptist_bell_controller", "st_lawrence_bell_controller", "st_catherine_bell_controller",
                "st_florian_bell_controller", "st_roch_bell_controller", "virgin_marry_bell_controller",
                "resurrection_bell_controller", "st_charles_borromeo_bell_controller", "holy_cross_bell_controller",
                "holy_trinity_bell_controller", "st_joseph_bell_controller", "holy_spirit_bell_controller",
                "central_bell_controller", "tower_clock"), tab("bells_tab"));
        assertEquals(Arrays.asList("reflector", "statue_jesus", "nativity_scene", "holy_grave", "jesus_stained_glass",
                "wooden_cross", "statue_marry", "altar_table", "advent_wreath", "shutters", "shutters_top", "seat",
                "ambo", "bench", "chair"), tab("church_decor_tab"));
    }

    private static List<String> tab(String label) {
        for (ItemGroup group : ItemGroup.field_78032_a) {
            // The first group whose label string equals the argument is used.
            if (!group.func_200300_c().equals(label)) continue;
            NonNullList<ItemStack> items = NonNullList.func_191196_a();
            group.func_78018_a(items);
            List<String> names = new ArrayList<>();
            for (ItemStack stack : items) {
                // Only the path of each item's id is kept, e.g. bench rather than dorrevex:bench.
                names.add(ForgeRegistries.ITEMS.getKey(stack.func_77973_b()).func_110623_a());
            }
            return names;
        }
        // Reached only when no group has the label.
        throw new AssertionError("no tab " + label);
    }
}
