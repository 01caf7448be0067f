// Stand-in for Minecraft 1.16.5: a push button, with an optional tooltip.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
    public static final ITooltip field_238486_s_ = (button, matrixStack, mouseX, mouseY) -> { };
    protected final IPressable field_230697_t_;
    protected final ITooltip field_238487_u_;

    public Button(int x, int y, int width, int height, ITextComponent title, IPressable pressedAction) {
        this(x, y, width, height, title, pressedAction, field_238486_s_);
    }

    public Button(int x, int y, int width, int height, ITextComponent title, IPressable pressedAction, ITooltip onTooltip) {
        super(x, y, width, height, title);
        this.field_230697_t_ = pressedAction;
        this.field_238487_u_ = onTooltip;
    }

    @Override
    public void func_230982_a_(double mouseX, double mouseY) {
        field_230697_t_.onPress(this);
    }

    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        super.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        // The tooltip here shows only under the mouse, where the real button also shows it while
        // the button has keyboard focus.
        if (field_230692_n_) {
            field_238487_u_.onTooltip(this, matrixStack, mouseX, mouseY);
        }
    }

    public interface IPressable {
        void onPress(Button button);
    }

    public interface ITooltip {
        void onTooltip(Button button, MatrixStack matrixStack, int mouseX, int mouseY);
    }
}
