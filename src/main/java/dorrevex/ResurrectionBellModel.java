package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for the resurrection bell. Paths are relative to the dorrevex assets and must
 * match the file names. The animation file must define "idle", "ringing_1" and "ringing_2".
 */
public class ResurrectionBellModel
        extends AnimatedGeoModel<ResurrectionBellBlockEntity> {

    @Override
    public ResourceLocation getModelLocation(
            ResurrectionBellBlockEntity object) {
        return new ResourceLocation(
                "dorrevex",
                "geo/resurrection_bell.geo.json"
        );
    }

    @Override
    public ResourceLocation getTextureLocation(
            ResurrectionBellBlockEntity object) {
        return new ResourceLocation(
                "dorrevex",
                "textures/block/resurrection_bell.png"
        );
    }

    @Override
    public ResourceLocation getAnimationFileLocation(
            ResurrectionBellBlockEntity animatable) {
        return new ResourceLocation(
                "dorrevex",
                "animations/resurrection_bell.animation.json"
        );
    }
}
