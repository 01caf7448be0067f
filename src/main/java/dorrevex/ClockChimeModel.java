package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * All paths are in the dorrevex namespace. The animation file must define "hit", the name
 * ClockChimeBlockEntity plays.
 */
public class ClockChimeModel extends AnimatedGeoModel<ClockChimeBlockEntity> {
    @Override
    public ResourceLocation getModelLocation(ClockChimeBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/clock_chime.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ClockChimeBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/clock_chime.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ClockChimeBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "animations/clock_chime.animation.json");
    }
}
