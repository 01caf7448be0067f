/*
 * An animatable tile entity for the CLOCK_CHIME_TILE type whose tick does nothing. It plays
 * "animation.hit" once whenever other code sets the public isHitting flag. The predicate clears
 * the flag right after setting the animation, so each true value leads to one start. The
 * controller uses a transition length of 5.
 */
package dorrevex;

import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ClockChimeGeoBlockEntity extends TileEntity implements ITickableTileEntity, IAnimatable {
    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Public so that outside code can start a hit; nothing in this class ever sets it to true.
     */
    public boolean isHitting = false;

    public ClockChimeGeoBlockEntity() {
        super(ModBlocks.CLOCK_CHIME_TILE.get());
    }

    @Override
    public void func_73660_a() {
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController<>(this, "controller", 5, this::predicate));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (isHitting) {
            // This class asks for the name "animation.hit", not "hit", so the animation file used
            // with it must define that name.
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.hit", false));
            isHitting = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
