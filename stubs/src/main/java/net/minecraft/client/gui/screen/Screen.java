// Stand-in for Minecraft 1.16.5: a menu screen of widgets.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public abstract class Screen extends AbstractGui implements IGuiEventListener {
    protected final ITextComponent field_230704_d_;
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    @Nullable
    protected Minecraft field_230706_i_;
    public int field_230708_k_;
    public int field_230709_l_;
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    protected FontRenderer field_230712_o_;
    @Nullable
    private IGuiEventListener focused;

    protected Screen(ITextComponent title) {
        this.field_230704_d_ = title;
    }

    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        this.field_230710_m_.clear();
        this.field_230705_e_.clear();
        this.focused = null;
        this.func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    protected <T extends Widget> T func_230480_a_(T button) {
        this.field_230710_m_.add(button);
        this.field_230705_e_.add(button);
        return button;
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget widget : new ArrayList<>(field_230710_m_)) {
            widget.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Draws nothing here, where the real background call fills the screen with a darkened gradient
     * over a world, or with the dirt texture without one.
     */
    public void func_230446_a_(MatrixStack matrixStack) {
    }

    /**
     * Prints the bare text at the real 12-pixel offset, but with no tooltip box or border.
     */
    public void func_238652_a_(MatrixStack matrixStack, ITextComponent text, int mouseX, int mouseY) {
        field_230712_o_.func_238421_b_(matrixStack, text.getString(), mouseX + 12, mouseY - 12, 0xFFFFFF);
    }

    public void func_231023_e_() {
    }

    /** The first child under the mouse that takes the click gets the focus. */
    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (IGuiEventListener child : new ArrayList<>(field_230705_e_)) {
            if (child.func_231044_a_(mouseX, mouseY, button)) {
                focused = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen directly here, skipping the real close-on-escape check and
        // close hook, and Tab does not move focus.
        if (keyCode == 256) {
            field_230706_i_.func_147108_a(null);
            return true;
        }
        return focused != null && focused.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231042_a_(char codePoint, int modifiers) {
        return focused != null && focused.func_231042_a_(codePoint, modifiers);
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        for (IGuiEventListener child : new ArrayList<>(field_230705_e_)) {
            if (child.func_231047_b_(mouseX, mouseY)) {
                return child.func_231043_a_(mouseX, mouseY, delta);
            }
        }
        return false;
    }

    public boolean func_231177_au__() {
        return true;
    }
}
