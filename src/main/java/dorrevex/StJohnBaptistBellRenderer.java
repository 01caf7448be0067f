/*
 * Renders St John Baptist bell entities through BaseBellRenderer, giving each renderer instance a
 * new StJohnBaptistBellModel.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

// Connects the tile entity to GeckoLib rendering
public class StJohnBaptistBellRenderer extends BaseBellRenderer<StJohnBaptistBellBlockEntity> {

    public StJohnBaptistBellRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new StJohnBaptistBellModel());
    }
}
