// Stand-in for Minecraft 1.16.5: a one-line text box.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
    private final FontRenderer field_146211_a;
    private String field_146216_j = "";
    private int field_146217_k = 32;
    private int field_146214_l;
    private int field_146224_r;

    public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
        super(x, y, width, height, title);
        this.field_146211_a = font;
    }

    public void func_146178_a() {
        ++field_146214_l;
    }

    public void func_146180_a(String text) {
        field_146216_j = text.length() > field_146217_k ? text.substring(0, field_146217_k) : text;
        field_146224_r = field_146216_j.length();
    }

    public String func_146179_b() {
        return field_146216_j;
    }

    public void func_146203_f(int length) {
        field_146217_k = length;
        if (field_146216_j.length() > length) {
            func_146180_a(field_146216_j);
        }
    }

    public boolean func_212955_f() {
        return field_230694_p_ && func_230999_j_() && field_230693_o_;
    }

    public void func_146195_b(boolean focused) {
        func_230996_d_(focused);
    }

    /**
     * Unlike the real field, a click here always sets the focus and never moves the cursor to the
     * clicked character.
     */
    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (!field_230694_p_) return false;
        boolean inside = func_231047_b_(mouseX, mouseY);
        func_146195_b(inside);
        return inside;
    }

    /** Backspace, Delete, arrows, Home and End, only while the field can be written. */
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (!func_212955_f()) return false;
        switch (keyCode) {
            case 259:
                if (field_146224_r > 0) {
                    field_146216_j = field_146216_j.substring(0, field_146224_r - 1) + field_146216_j.substring(field_146224_r);
                    field_146224_r--;
                }
                return true;
            case 261:
                if (field_146224_r < field_146216_j.length()) {
                    field_146216_j = field_146216_j.substring(0, field_146224_r) + field_146216_j.substring(field_146224_r + 1);
                }
                return true;
            case 262:
                field_146224_r = Math.min(field_146216_j.length(), field_146224_r + 1);
                return true;
            case 263:
                field_146224_r = Math.max(0, field_146224_r - 1);
                return true;
            case 268:
                field_146224_r = 0;
                return true;
            case 269:
                field_146224_r = field_146216_j.length();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean func_231042_a_(char codePoint, int modifiers) {
        if (!func_212955_f() || codePoint < 32 || codePoint == 127 || codePoint == '\u00a7') return false;
        if (field_146216_j.length() < field_146217_k) {
            field_146216_j = field_146216_j.substring(0, field_146224_r) + codePoint + field_146216_j.substring(field_146224_r);
            field_146224_r++;
        }
        return true;
    }

    /**
     * Prints the whole text only, with no box, cursor, scrolling or selection highlight, all of
     * which the real field draws.
     */
    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        field_146211_a.func_238421_b_(matrixStack, field_146216_j, field_230690_l_ + 4, field_230691_m_ + (field_230689_k_ - 8) / 2, 0xE0E0E0);
    }
}
