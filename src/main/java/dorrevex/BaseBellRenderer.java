/*
 * Generic renderer for tile entities that are also IAnimatable, passing the dispatcher and model
 * straight to GeoBlockRenderer and adding nothing of its own.
 */
package dorrevex;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class BaseBellRenderer<T extends TileEntity & IAnimatable>
        extends GeoBlockRenderer<T> {

    public BaseBellRenderer(
            TileEntityRendererDispatcher dispatcher,
            AnimatedGeoModel<T> model
    ) {
        super(dispatcher, model);
    }
}
