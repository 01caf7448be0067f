package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Resource paths for the Holy Cross bell under the dorrevex namespace. The renderer draws from
 * these files.
 */
public class HolyCrossBellModel extends AnimatedGeoModel<HolyCrossBellBlockEntity> {

    @Override
    public ResourceLocation getModelLocation(HolyCrossBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/holy_cross_bell.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(HolyCrossBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/holy_cross_bell.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(HolyCrossBellBlockEntity animatable) {
        // Must define "idle", "ringing_1" and "ringing_2", the names the block entity requests.
        return new ResourceLocation("dorrevex", "animations/holy_cross_bell.animation.json");
    }
}
