package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Asset paths for the St Florian bell. They must match file names under the dorrevex namespace or
 * GeckoLib cannot load them.
 */
public class StFlorianBellModel extends AnimatedGeoModel<StFlorianBellBlockEntity> {

    @Override
    public ResourceLocation getModelLocation(StFlorianBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/st_florian_bell.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(StFlorianBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/st_florian_bell.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(StFlorianBellBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "animations/st_florian_bell.animation.json");
    }
}
