// Stand-in for GeckoLib 3: a keyframe reached by a controller.
package software.bernie.geckolib3.core.event;

import software.bernie.geckolib3.core.controller.AnimationController;

public abstract class KeyframeEvent<T> {
    private final T entity;
    private final double animationTick;
    private final AnimationController<?> controller;

    protected KeyframeEvent(T entity, double animationTick, AnimationController<?> controller) {
        this.entity = entity;
        this.animationTick = animationTick;
        this.controller = controller;
    }

    public T getEntity() {
        return entity;
    }

    public double getAnimationTick() {
        return animationTick;
    }

    public AnimationController<?> getController() {
        return controller;
    }
}
