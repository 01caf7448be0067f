/*
 * Connects St Lawrence bell block entities to the shared bell renderer base, supplying a
 * StLawrenceBellModel for their assets.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class StLawrenceBellRenderer extends BaseBellRenderer<StLawrenceBellBlockEntity> {

    public StLawrenceBellRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new StLawrenceBellModel());
    }
}
