/*
 * Holds the tower clock's GeckoLib animation state but registers no controllers, so the hands move
 * only through the bone rotations the model sets each frame.
 */
package dorrevex;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TowerClockBlockEntity extends TileEntity implements IAnimatable {
    private final AnimationFactory factory = new AnimationFactory(this);

    public TowerClockBlockEntity() {
        super(ModBlocks.TOWER_CLOCK_TILE_ENTITY.get());
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // An infinite box keeps the clock from being culled when its own block is out of view.
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public double func_145833_n() {
        // A squared distance: 512 lets the clock draw out to about 22.6 blocks.
        return 512.0;
    }

    @Override
    public void registerControllers(AnimationData data) {
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
