package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Points GeckoLib at the St Charles Borromeo bell assets. Each path must match a file under the
 * dorrevex namespace or the bell cannot render.
 */
public class StCharlesBorromeoBellModel extends AnimatedGeoModel<StCharlesBorromeoBellBlockEntity> {

    @Override
    public ResourceLocation getModelLocation(StCharlesBorromeoBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/st_charles_borromeo_bell.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(StCharlesBorromeoBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/st_charles_borromeo_bell.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(StCharlesBorromeoBellBlockEntity animatable) {
        return new ResourceLocation(
                "dorrevex",
                "animations/st_charles_borromeo_bell.animation.json"
        );
    }
}
