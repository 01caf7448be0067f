// Stand-in for GeckoLib 3: the controllers of one animated object.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.controller.AnimationController;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike GeckoLib's, holds no bone snapshots or tick offset, only controllers.
 */
public class AnimationData {
    private final Map<String, AnimationController<?>> animationControllers = new LinkedHashMap<>();

    public AnimationController<?> addAnimationController(AnimationController<?> controller) {
        return animationControllers.put(controller.getName(), controller);
    }

    public Map<String, AnimationController<?>> getAnimationControllers() {
        return animationControllers;
    }
}
