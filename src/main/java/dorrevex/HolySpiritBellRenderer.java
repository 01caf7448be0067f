/*
 * Binds the bell entity's renderer to its model by handing a new HolySpiritBellModel to
 * BaseBellRenderer.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class HolySpiritBellRenderer extends BaseBellRenderer<HolySpiritBellBlockEntity> {
    public HolySpiritBellRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new HolySpiritBellModel());
    }
}
