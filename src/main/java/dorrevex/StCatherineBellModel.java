package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class StCatherineBellModel extends AnimatedGeoModel<StCatherineBellBlockEntity> {
    /**
     * All three paths are in the dorrevex namespace. The animation file must define "idle" and
     * "ringing", the names StCatherineBellBlockEntity asks for.
     */
    @Override
    public ResourceLocation getModelLocation(StCatherineBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/st_catherine_bell.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(StCatherineBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/st_catherine_bell.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(StCatherineBellBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "animations/st_catherine_bell.animation.json");
    }
}
