// Stand-in for Minecraft 1.16.5: how the block itself is drawn.
package net.minecraft.block;

public enum BlockRenderType { INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL }
