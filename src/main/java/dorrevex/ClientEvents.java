/*
 * Runs once during client setup and attaches client-only rendering to blocks and tile-entity types
 * held in ModBlocks. It has two parts. First, seven blocks are all given the same render layer
 * from RenderType.func_228643_e_(). Second, fourteen tile-entity types are each bound to a
 * renderer class through a constructor reference. Every entry calls .get() on a ModBlocks holder,
 * so this code depends on those entries being registered before client setup runs.
 */
package dorrevex;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * bus = MOD is needed because FMLClientSetupEvent is posted on the mod bus. value = Dist.CLIENT
 * keeps this class, and the renderer classes it references, off a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "dorrevex", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Устанавливаем прозрачность для блоков
        RenderTypeLookup.setRenderLayer(ModBlocks.NATIVITY_SCENE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.HOLY_GRAVE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.WOODEN_CROSS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.ALTAR_TABLE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.ADVENT_WREATH.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.SHUTTERS.get(), RenderType.func_228643_e_());
        // SHUTTERS_TOP has its own entry apart from SHUTTERS, so each block that needs this layer
        // must be listed on its own line.
        RenderTypeLookup.setRenderLayer(ModBlocks.SHUTTERS_TOP.get(), RenderType.func_228643_e_());
        
        // Регистрируем рендереры для тайл-энтити
        ClientRegistry.bindTileEntityRenderer(ModBlocks.CLOCK_CHIME_TILE.get(), ClockChimeRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.ST_FLORIAN_BELL_TILE.get(), StFlorianBellRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.HOLY_CROSS_BELL_TILE.get(), HolyCrossBellRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.RESURRECTION_BELL_TILE.get(), ResurrectionBellRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.VIRGIN_MARRY_BELL_TILE.get(), VirginMarryBellRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.HOLY_TRINITY_BELL_TILE.get(), HolyTrinityBellRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.ST_CHARLES_BORROMEO_BELL_TILE.get(), StCharlesBorromeoBellRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.ST_JOHN_BAPTIST_BELL_TILE.get(), StJohnBaptistBellRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.TOWER_CLOCK_TILE_ENTITY.get(), TowerClockRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.ST_ROCH_BELL_TILE.get(), StRochBellRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.ST_CATHERINE_BELL_TILE.get(), StCatherineBellRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.ST_LAWRENCE_BELL_TILE.get(), StLawrenceBellRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.ST_JOSEPH_BELL_TILE.get(), StJosephBellRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlocks.HOLY_SPIRIT_BELL_TILE.get(), HolySpiritBellRenderer::new);
    }
}
