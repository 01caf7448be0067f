package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Paths resolve under the dorrevex namespace. The animation file must define "ringing" and "idle",
 * the names the block entity asks for.
 */
public class VirginMarryBellModel extends AnimatedGeoModel<VirginMarryBellBlockEntity> {

    @Override
    public ResourceLocation getModelLocation(VirginMarryBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/virgin_marry_bell.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(VirginMarryBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/virgin_marry_bell.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(VirginMarryBellBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "animations/virgin_marry_bell.animation.json");
    }
}
