// Stand-in for GeckoLib 3: the animation a predicate asks for, by name and loop.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<String> names = new ArrayList<>();
    private final List<Boolean> loops = new ArrayList<>();

    public AnimationBuilder() {
    }

    public AnimationBuilder addAnimation(String animationName, Boolean shouldLoop) {
        names.add(animationName);
        loops.add(shouldLoop);
        return this;
    }

    /**
     * GeckoLib returns RawAnimation entries here; this stub returns only the names, with the loop
     * flags kept apart.
     */
    public List<String> getRawAnimationList() {
        return names;
    }

    public Boolean getLoop(int index) {
        return loops.get(index);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnimationBuilder && names.equals(((AnimationBuilder) o).names) && loops.equals(((AnimationBuilder) o).loops);
    }

    @Override
    public int hashCode() {
        return names.hashCode() * 31 + loops.hashCode();
    }
}
