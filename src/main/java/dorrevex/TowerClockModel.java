/*
 * Supplies the tower clock's GeckoLib model, texture and an empty animation file, and turns the
 * minute_hand and hour_hand bones each frame to show the world's time of day. The geo file must
 * contain bones with exactly those names.
 */
package dorrevex;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class TowerClockModel extends AnimatedGeoModel<TowerClockBlockEntity> {

    @Override
    public ResourceLocation getModelLocation(TowerClockBlockEntity object) {
        return new ResourceLocation("dorrevex", "geo/tower_clock.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TowerClockBlockEntity object) {
        return new ResourceLocation("dorrevex", "textures/block/tower_clock.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(TowerClockBlockEntity animatable) {
        return new ResourceLocation("dorrevex", "animations/empty.animation.json");
    }

    @Override
    public void setLivingAnimations(TowerClockBlockEntity entity, Integer uniqueID) {
        super.setLivingAnimations(entity, uniqueID);

        // Without a world there is no day time to read, so the hands keep what the base animation
        // step left.
        if (entity.func_145831_w() == null) return;

        IBone minuteHand = this.getAnimationProcessor().getBone("minute_hand");
        IBone hourHand   = this.getAnimationProcessor().getBone("hour_hand");

        long dayTime  = entity.func_145831_w().func_72820_D() % 24000L;

        // Day time 0 corresponds to 6:00
        float hours   = dayTime / 1000f + 6f;
        // Example: dayTime 18000 gives 24 hours, which wraps to 0, midnight.
        if (hours >= 24) hours -= 24f;

        // Example: dayTime 13500 gives hours 19.5 and minutes 30, so the minute hand turns 180
        // degrees and the hour hand, from 19.5 % 12 = 7.5, turns 225 degrees.
        float minutes         = ((dayTime % 1000L) * 60f) / 1000f;
        float minuteRotation  = (minutes / 60f) * 360f;
        float hourRotation    = ((hours % 12f) / 12f) * 360f;

        minuteHand.setRotationZ((float) Math.toRadians(minuteRotation));
        hourHand.setRotationZ((float) Math.toRadians(hourRotation));
    }
}
