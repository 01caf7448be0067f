/*
 * Renders St Charles Borromeo bell tile entities through BaseBellRenderer, handing it a fresh
 * StCharlesBorromeoBellModel for the geometry, texture and animation paths.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class StCharlesBorromeoBellRenderer
        extends BaseBellRenderer<StCharlesBorromeoBellBlockEntity> {

    public StCharlesBorromeoBellRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new StCharlesBorromeoBellModel());
    }
}
