// Stand-in for Minecraft 1.16.5: drawing helpers of every screen and widget.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
    public static void func_238471_a_(MatrixStack matrixStack, FontRenderer font, String text, int centerX, int y, int color) {
        font.func_238421_b_(matrixStack, text, centerX - font.func_78256_a(text) / 2, y, color);
    }
}
