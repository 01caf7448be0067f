package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Paths are in the dorrevex namespace. The animation file must define the "idle" and "ringing"
 * animations the entity requests.
 */
public class HolySpiritBellModel extends AnimatedGeoModel<HolySpiritBellBlockEntity> {
    @Override
    public ResourceLocation getModelLocation(HolySpiritBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/holy_spirit_bell.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(HolySpiritBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/holy_spirit_bell.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(HolySpiritBellBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "animations/holy_spirit_bell.animation.json");
    }
}
