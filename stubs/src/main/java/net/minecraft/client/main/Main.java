// Stand-in for Minecraft 1.16.5's client main, and the README's example: it loads the mod, opens a
// single-player world and plays one short scene, printing what the mod registered and what was heard.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import java.util.ArrayList;
import java.util.List;

public class Main {
    /**
     * Ignores its arguments and opens no window, unlike the real client main, which parses launch
     * options such as the username and game folder and then runs the game loop.
     */
    public static void main(String[] args) {
        ModLoader.loadMods();
        list("blocks", ForgeRegistries.BLOCKS);
        list("items", ForgeRegistries.ITEMS);
        list("tile entity types", ForgeRegistries.TILE_ENTITIES);
        list("sound events", ForgeRegistries.SOUND_EVENTS);
        for (ItemGroup group : ItemGroup.field_78032_a) {
            NonNullList<ItemStack> items = NonNullList.func_191196_a();
            group.func_78018_a(items);
            System.out.println("tab " + group.func_200300_c() + " (" + items.size() + "): " + items);
        }
        TileEntityRendererDispatcher.field_147556_a.renderers.forEach((type, renderer) ->
                System.out.println("renderer " + ForgeRegistries.TILE_ENTITIES.getKey(type) + " -> " + renderer.getClass().getSimpleName()));
        RenderTypeLookup.LAYERS.forEach((block, layer) -> System.out.println("render layer " + block + " -> " + layer));

        Minecraft mc = Minecraft.func_71410_x();
        mc.loadWorld("Example");
        mc.runTicks(5);
        // A St Roch bell on a steel beam bell set against a bench, and the bell's controller.
        BlockPos bench = new BlockPos(0, 0, 0), beam = new BlockPos(1, 0, 0), bell = new BlockPos(2, 0, 0), controller = new BlockPos(0, 0, 2);
        hold(mc, "bench");
        mc.useItemOn(bench.func_177972_a(Direction.DOWN), Direction.UP);
        hold(mc, "steel_beam_bell");
        mc.useItemOn(bench, Direction.EAST);
        hold(mc, "st_roch_bell");
        mc.useItemOn(beam, Direction.EAST);
        hold(mc, "st_roch_bell_controller");
        mc.useItemOn(controller.func_177972_a(Direction.DOWN), Direction.UP);
        for (BlockPos pos : new BlockPos[]{bench, beam, bell, controller}) {
            System.out.println("placed " + mc.getServerWorld().func_180495_p(pos) + " at " + pos);
        }
        hold(mc, "stick");
        mc.useItemOn(controller, Direction.UP);
        mc.runTick();
        mc.renderFrame(0, 0);
        System.out.println("ringing...");
        mc.runTicks(2608);
        mc.renderFrame(0, 0);
        System.out.println("the bell is " + mc.getServerWorld().func_175625_s(bell).func_189517_E_());
        List<String> heard = new ArrayList<>(mc.getServerWorld().heardSounds);
        heard.addAll(mc.field_71441_e.heardSounds);
        System.out.println("heard " + heard.size() + " sounds: " + heard);
    }

    private static void list(String what, IForgeRegistry<?> registry) {
        List<ResourceLocation> ids = new ArrayList<>();
        for (Object value : registry.getValues()) {
            ids.add(((IForgeRegistry<Object>) registry).getKey(value));
        }
        System.out.println(what + " (" + ids.size() + "): " + ids);
    }

    private static void hold(Minecraft mc, String item) {
        mc.field_71439_g.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.equals("stick") ? "minecraft" : "dorrevex", item))));
    }
}
