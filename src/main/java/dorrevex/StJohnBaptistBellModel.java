package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

// Tells GeckoLib how to find the model, textures, and animations
public class StJohnBaptistBellModel extends AnimatedGeoModel<StJohnBaptistBellBlockEntity> {

    /**
     * Paths resolve under the dorrevex namespace in the mod's assets.
     */
    @Override
    public ResourceLocation getModelLocation(StJohnBaptistBellBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "geo/st_john_baptist_bell.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(StJohnBaptistBellBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "textures/block/st_john_baptist_bell.png");
    }


    @Override
    public ResourceLocation getAnimationFileLocation(StJohnBaptistBellBlockEntity animatable) {
        // This file must define the "ringing" and "idle" animations that the block entity
        // requests.
        return new ResourceLocation("dorrevex", "animations/st_john_baptist_bell.animation.json");
    }

}
