// Stand-in for GeckoLib 3's block renderer: each frame it runs the model's animations and records the texture it would bind.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

import java.util.Objects;

/**
 * Unlike GeckoLib, whose render also draws the model's geometry with the bound texture, this stub
 * draws nothing and takes no buffer or light arguments.
 */
public class GeoBlockRenderer<T extends TileEntity & IAnimatable> extends TileEntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    /** The texture bound by the last render. */
    public ResourceLocation lastTexture;

    public GeoBlockRenderer(TileEntityRendererDispatcher rendererDispatcherIn, AnimatedGeoModel<T> modelProvider) {
        super(rendererDispatcherIn);
        this.modelProvider = modelProvider;
    }

    @Override
    public void func_225616_a_(T tile, float partialTicks, MatrixStack matrixStack) {
        modelProvider.setLivingAnimations(tile, getUniqueID(tile));
        lastTexture = modelProvider.getTextureLocation(tile);
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    public Integer getUniqueID(T animatable) {
        return Objects.hash(animatable.func_174877_v().func_177958_n(), animatable.func_174877_v().func_177956_o(), animatable.func_174877_v().func_177952_p());
    }
}
