package dorrevex;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import software.bernie.geckolib3.GeckoLib;

/**
 * The mod's entry point. Hands the registers to the mod event bus and loads the automatics of a
 * single-player world once it has started.
 */
@Mod("dorrevex")
public class Dorrevex {

    public Dorrevex() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModBlocks.ITEMS.register(bus);
        ModBlocks.TILE_ENTITIES.register(bus);
        ModSounds.SOUND_EVENTS.register(bus);
        GeckoLib.initialize();
        // AutomaticStorage reads the client's integrated server, so it is only touched on the client.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, FMLServerStartedEvent.class, event -> AutomaticStorage.load());
        }
    }
}
