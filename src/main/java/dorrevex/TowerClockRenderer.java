/*
 * Draws tower clock tile entities by handing a TowerClockModel to the shared BaseBellRenderer base
 * class.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class TowerClockRenderer extends BaseBellRenderer<TowerClockBlockEntity> {

    public TowerClockRenderer(TileEntityRendererDispatcher rendererDispatcher) {
        super(rendererDispatcher, new TowerClockModel());
    }
}
