/*
 * Renders St Florian bell tile entities through BaseBellRenderer, with a fresh StFlorianBellModel
 * supplying the asset paths.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class StFlorianBellRenderer
        extends BaseBellRenderer<StFlorianBellBlockEntity> {

    public StFlorianBellRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new StFlorianBellModel());
    }
}
