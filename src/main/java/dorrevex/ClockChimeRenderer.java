/*
 * Draws ClockChimeBlockEntity through GeckoLib. Each renderer gets its own ClockChimeModel, which
 * supplies the model, texture and animation paths.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class ClockChimeRenderer extends GeoBlockRenderer<ClockChimeBlockEntity> {
    public ClockChimeRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new ClockChimeModel());
    }
}
