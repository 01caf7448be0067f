package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

/**
 * Hands the Virgin Marry geo model to the shared base bell renderer.
 */
public class VirginMarryBellRenderer extends BaseBellRenderer<VirginMarryBellBlockEntity> {

    public VirginMarryBellRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new VirginMarryBellModel());
    }
}
