package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Paths resolve under the dorrevex namespace. The animation file must define "ringing" and "idle",
 * the names the block entity asks for.
 */
public class StRochBellModel extends AnimatedGeoModel<StRochBellBlockEntity> {

    @Override
    public ResourceLocation getModelLocation(StRochBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/st_roch_bell.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(StRochBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/st_roch_bell.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(StRochBellBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "animations/st_roch_bell.animation.json");
    }
}
