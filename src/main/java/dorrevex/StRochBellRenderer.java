/*
 * Connects St Roch bell block entities to the shared bell renderer base with a StRochBellModel.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class StRochBellRenderer extends BaseBellRenderer<StRochBellBlockEntity> {

    public StRochBellRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new StRochBellModel());
    }
}
