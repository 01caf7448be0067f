/*
 * Draws HolyCrossBellBlockEntity with the shared bell renderer, using the resource paths from
 * HolyCrossBellModel.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class HolyCrossBellRenderer extends BaseBellRenderer<HolyCrossBellBlockEntity> {
    public HolyCrossBellRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new HolyCrossBellModel());
    }
}
