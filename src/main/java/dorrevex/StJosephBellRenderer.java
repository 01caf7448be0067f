/*
 * Binds a new StJosephBellModel to the shared BaseBellRenderer for St Joseph bell entities.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class StJosephBellRenderer extends BaseBellRenderer<StJosephBellBlockEntity> {

    public StJosephBellRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new StJosephBellModel());
    }
}
