/*
 * Points GeckoLib at fixed resources in the dorrevex namespace for the St Joseph bell: geometry,
 * texture and animation file, the same for every bell. The animation file must define the
 * "ringing" and "idle" clips that the bell entity asks for.
 */
package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Geo model for the St Joseph bell.
 */
public class StJosephBellModel extends AnimatedGeoModel<StJosephBellBlockEntity> {

    @Override
    public ResourceLocation getModelLocation(StJosephBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/st_joseph_bell.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(StJosephBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/st_joseph_bell.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(StJosephBellBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "animations/st_joseph_bell.animation.json");
    }
}
