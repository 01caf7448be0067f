/*
 * Draws Holy Trinity bell block entities through BaseBellRenderer, giving it a new
 * HolyTrinityBellModel as the model.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class HolyTrinityBellRenderer extends BaseBellRenderer<HolyTrinityBellBlockEntity> {

    public HolyTrinityBellRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn, new HolyTrinityBellModel());
    }
}
