/*
 * Renders StCatherineBellBlockEntity through BaseBellRenderer, supplying a fresh
 * StCatherineBellModel for its geometry, texture and animations.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class StCatherineBellRenderer extends BaseBellRenderer<StCatherineBellBlockEntity> {

    public StCatherineBellRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new StCatherineBellModel());
    }
}
