// Stand-in for GeckoLib 3: the bones of one model, read from its geo file.
package software.bernie.geckolib3.core.processor;

import java.util.ArrayList;
import java.util.List;

public class AnimationProcessor {
    private final List<IBone> modelRendererList = new ArrayList<>();

    public void registerModelRenderer(IBone bone) {
        modelRendererList.add(bone);
    }

    public List<IBone> getModelRendererList() {
        return modelRendererList;
    }

    public IBone getBone(String boneName) {
        for (IBone bone : modelRendererList) {
            if (bone.getName().equals(boneName)) return bone;
        }
        return null;
    }
}
