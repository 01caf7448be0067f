package dorrevex;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Test helper: the mod loaded by the stand-in loader, a world opened in a temporary saves folder, and
 * the player's actions.
 */
final class Game {
    static final Minecraft mc = Minecraft.func_71410_x();
    static Path saves;

    static void start(String world) {
        try {
            if (saves == null) {
                saves = Files.createTempDirectory("dorrevex-saves");
                System.setProperty("dorrevex.saves", saves.toString());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        ModLoader.loadMods();
        mc.loadWorld(world);
    }

    static ServerWorld server() {
        return mc.getServerWorld();
    }

    static ClientWorld client() {
        return mc.field_71441_e;
    }

    static void hold(String id) {
        ResourceLocation name = id.contains(":") ? new ResourceLocation(id) : new ResourceLocation("dorrevex", id);
        mc.field_71439_g.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(name)));
    }

    /** Right-clicks the face of a block holding the item. */
    static ActionResultType use(String id, BlockPos against, Direction face) {
        hold(id);
        return mc.useItemOn(against, face);
    }

    /** Places a block on the ground at pos. */
    static void onGround(String id, BlockPos pos) {
        use(id, pos.func_177972_a(Direction.DOWN), Direction.UP);
    }

    /** A beam bell at pos, set against a bench on its west side. */
    static void beam(String beamId, BlockPos pos) {
        BlockPos bench = pos.func_177972_a(Direction.WEST);
        onGround("bench", bench);
        use(beamId, bench, Direction.EAST);
    }

    static Block block(BlockPos pos) {
        return server().func_180495_p(pos).func_177230_c();
    }

    static Block registered(String name) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("dorrevex", name));
    }

    private Game() {
    }
}
