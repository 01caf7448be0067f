// Stand-in for GeckoLib 3: a geo model with its texture and animation file; each frame it runs the object's controllers.
package software.bernie.geckolib3.model;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.resource.GeckoLibCache;

import java.util.Map;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private final AnimationProcessor animationProcessor = new AnimationProcessor();

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    public AnimationProcessor getAnimationProcessor() {
        return animationProcessor;
    }

    @SuppressWarnings("unchecked")
    public void setLivingAnimations(T entity, Integer uniqueID) {
        if (!GeckoLib.hasInitialized) {
            throw new RuntimeException("GeckoLib was never initialized! Please read the documentation!");
        }
        // Bones are made once, from names in the geo file only, and each holds just a Z rotation,
        // unlike GeckoLib's bones with full transforms.
        if (animationProcessor.getModelRendererList().isEmpty()) {
            for (String name : GeckoLibCache.getBoneNames(getModelLocation(entity))) {
                animationProcessor.registerModelRenderer(new Bone(name));
            }
        }
        Map<String, Animation> animations = GeckoLibCache.getAnimations(getAnimationFileLocation(entity));
        AnimationData data = entity.getFactory().getOrCreateAnimationData(uniqueID);
        TileEntity te = entity instanceof TileEntity ? (TileEntity) entity : null;
        // The tick is the world's game time with no partial tick, or 0 without a world; each
        // controller is run directly, and no keyframes are applied to bones as GeckoLib's
        // processor would.
        double tick = te != null && te.func_145831_w() != null ? te.func_145831_w().func_82737_E() : 0;
        for (AnimationController<?> controller : data.getAnimationControllers().values()) {
            ((AnimationController<T>) controller).process(tick, new AnimationEvent<>(entity), animations);
        }
    }

    private static class Bone implements IBone {
        private final String name;
        private float rotationZ;

        Bone(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setRotationZ(float value) {
            rotationZ = value;
        }

        @Override
        public float getRotationZ() {
            return rotationZ;
        }
    }
}
