// Stand-in for GeckoLib 3: runs one predicate each frame, plays the animation it asks for and fires its sound keyframes.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.SoundKeyframeEvent;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AnimationController<T extends IAnimatable> {
    private final T animatable;
    private final String name;
    /**
     * Stored but unused here, so animations switch at once, where GeckoLib blends the bone poses
     * over this many ticks.
     */
    public double transitionLengthTicks;
    private final IAnimationPredicate<T> animationPredicate;
    private ISoundListener<T> soundListener;
    private AnimationBuilder currentAnimationBuilder;
    private AnimationBuilder pendingBuilder;
    private Animation currentAnimation;
    private boolean loop;
    private boolean needsAnimationReload;
    private double startTick;
    private final Set<Double> firedSounds = new HashSet<>();

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.animationPredicate = animationPredicate;
    }

    public String getName() {
        return name;
    }

    public Animation getCurrentAnimation() {
        return currentAnimation;
    }

    public void registerSoundListener(ISoundListener<T> soundListener) {
        this.soundListener = soundListener;
    }

    /** The same animation as the one playing is not restarted, unless a reload was asked for. */
    public void setAnimation(AnimationBuilder builder) {
        if (needsAnimationReload || !builder.equals(currentAnimationBuilder)) {
            pendingBuilder = builder;
        }
    }

    public void markNeedsReload() {
        this.needsAnimationReload = true;
    }

    /** One frame at the given tick, with the animations of the model's animation file. */
    public void process(double tick, AnimationEvent<T> event, Map<String, Animation> animations) {
        event.setController(this);
        if (animationPredicate.test(event) == PlayState.STOP) {
            currentAnimation = null;
            currentAnimationBuilder = null;
            return;
        }
        // Only the first animation of the builder plays, while GeckoLib plays a builder's
        // animations in sequence, moving on as each one ends.
        if (pendingBuilder != null && !pendingBuilder.getRawAnimationList().isEmpty()) {
            String animationName = pendingBuilder.getRawAnimationList().get(0);
            Animation animation = animations.get(animationName);
            if (animation == null) {
                throw new RuntimeException("Could not load animation: " + animationName + ". Is it missing?");
            }
            Boolean shouldLoop = pendingBuilder.getLoop(0);
            currentAnimation = animation;
            currentAnimationBuilder = pendingBuilder;
            loop = shouldLoop != null ? shouldLoop : animation.loop;
            startTick = tick;
            firedSounds.clear();
            needsAnimationReload = false;
        }
        pendingBuilder = null;
        if (currentAnimation == null) return;
        double t = tick - startTick;
        if (loop && currentAnimation.animationLength > 0 && t >= currentAnimation.animationLength) {
            startTick += Math.floor(t / currentAnimation.animationLength) * currentAnimation.animationLength;
            t = tick - startTick;
            firedSounds.clear();
        }
        // Only sound keyframes fire here; GeckoLib also fires particle and custom instruction
        // keyframes.
        for (Map.Entry<Double, String> keyFrame : currentAnimation.soundKeyFrames.entrySet()) {
            if (t >= keyFrame.getKey() && firedSounds.add(keyFrame.getKey()) && soundListener != null) {
                soundListener.playSound(new SoundKeyframeEvent<>(animatable, tick, keyFrame.getValue(), this));
            }
        }
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    @FunctionalInterface
    public interface ISoundListener<A extends IAnimatable> {
        void playSound(SoundKeyframeEvent<A> event);
    }
}
