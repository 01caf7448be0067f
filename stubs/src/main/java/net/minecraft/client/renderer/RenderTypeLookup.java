// Stand-in for Minecraft 1.16.5 (with Forge's setter): the render layer of each block.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

import java.util.LinkedHashMap;
import java.util.Map;

public class RenderTypeLookup {
    public static final Map<Block, RenderType> LAYERS = new LinkedHashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        LAYERS.put(block, type);
    }
}
