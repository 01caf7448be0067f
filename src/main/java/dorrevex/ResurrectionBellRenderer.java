/*
 * Renders the resurrection bell block entity by giving BaseBellRenderer a new
 * ResurrectionBellModel.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class ResurrectionBellRenderer
        extends BaseBellRenderer<ResurrectionBellBlockEntity> {

    public ResurrectionBellRenderer(
            TileEntityRendererDispatcher rendererDispatcherIn) {
        super(
                rendererDispatcherIn,
                new ResurrectionBellModel()
        );
    }
}
