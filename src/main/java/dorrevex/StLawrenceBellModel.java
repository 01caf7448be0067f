package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Each path resolves under the dorrevex namespace, and the model, texture and animation file must
 * all be present there.
 */
public class StLawrenceBellModel extends AnimatedGeoModel<StLawrenceBellBlockEntity> {

    @Override
    public ResourceLocation getModelLocation(StLawrenceBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/st_lawrence_bell.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(StLawrenceBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/st_lawrence_bell.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(StLawrenceBellBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "animations/st_lawrence_bell.animation.json");
    }
}
