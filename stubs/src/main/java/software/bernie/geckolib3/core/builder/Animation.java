// Stand-in for GeckoLib 3: one animation of an animation file (lengths in ticks).
package software.bernie.geckolib3.core.builder;

import java.util.TreeMap;

public class Animation {
    public final String animationName;
    public final double animationLength;
    public final boolean loop;
    /** Sound keyframes: start tick to effect name. */
    public final TreeMap<Double, String> soundKeyFrames;

    public Animation(String animationName, double animationLength, boolean loop, TreeMap<Double, String> soundKeyFrames) {
        this.animationName = animationName;
        this.animationLength = animationLength;
        this.loop = loop;
        this.soundKeyFrames = soundKeyFrames;
    }
}
