// Stand-in for Minecraft 1.16.5: a world that can be changed.
package net.minecraft.world;

import net.minecraft.block.Block;

public interface IWorld extends IWorldReader {
    ITickList<Block> func_205220_G_();
}
