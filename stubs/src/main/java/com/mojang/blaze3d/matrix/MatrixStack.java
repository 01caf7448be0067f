// Stand-in for Minecraft 1.16.5 (Blaze3D): the transform stack a frame draws with.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
