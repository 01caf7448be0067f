// Stand-in for Minecraft 1.16.5: draws text; here it records and prints what it draws, 6 pixels a character.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** The strings drawn in the current frame. */
    public final List<String> drawn = new ArrayList<>();

    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
        drawn.add(text);
        System.out.println("[Render] text \"" + text + "\" at " + (int) x + ", " + (int) y);
        return (int) x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        return text.length() * 6;
    }
}
