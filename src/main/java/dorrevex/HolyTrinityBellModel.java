package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model. All three paths are fixed under the "dorrevex" namespace and do not depend on
 * which bell is passed in.
 */
public class HolyTrinityBellModel extends AnimatedGeoModel<HolyTrinityBellBlockEntity> {
    
    @Override
    public ResourceLocation getModelLocation(HolyTrinityBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/holy_trinity_bell.geo.json");
    }
    
    @Override
    public ResourceLocation getTextureLocation(HolyTrinityBellBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/holy_trinity_bell.png");
    }
    
    @Override
    public ResourceLocation getAnimationFileLocation(HolyTrinityBellBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "animations/holy_trinity_bell.animation.json");
    }
}
