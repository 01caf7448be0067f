// Stand-in for GeckoLib 3: a bone of a geo model.
package software.bernie.geckolib3.core.processor;

public interface IBone {
    String getName();

    void setRotationZ(float value);

    float getRotationZ();
}
