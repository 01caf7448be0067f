/*
 * Shows the shared automatics as a scrolling list of four rows, each with an enable toggle, an
 * Edit button and a Delete button, plus buttons to create a new automatic and to finish. Rows are
 * built in func_231160_c_ and labelled in func_230430_a_ with the same index math, visibleIndex
 * plus scrollOffset, so both must agree on the offset and the 30-pixel row spacing. Scrolling
 * clamps scrollOffset and rebuilds the buttons; toggling and deleting write the list to disk at
 * once through AutomaticStorage.
 */
package dorrevex;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

public class CentralBellControllerScreen extends Screen {

    private int scrollOffset = 0;

    private static final int VISIBLE_AUTOMATICS = 4;

    public CentralBellControllerScreen() {
        super(new StringTextComponent("Central Bell System"));
    }

    public static void open() {
        Minecraft.func_71410_x().func_147108_a(new CentralBellControllerScreen());
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();

        // Both lists are emptied before adding, so the rebuild after each scroll replaces the old
        // rows' buttons instead of stacking them.
        this.field_230710_m_.clear();
        this.field_230705_e_.clear();

        this.func_230480_a_(new Button(
                this.field_230708_k_ / 2 - 100,
                50,
                200,
                20,
                new StringTextComponent("Create New Automatic"),
                button -> {
                    this.field_230706_i_.func_147108_a(new CreateAutomaticScreen());
                }
        ));

        int startY = 90;

        for (int visibleIndex = 0; visibleIndex < VISIBLE_AUTOMATICS; visibleIndex++) {

            // With 6 automatics and scrollOffset 2, rows 0..3 show entries 2..5.
            int i = visibleIndex + scrollOffset;

            if (i >= AutomaticManager.AUTOMATICS.size()) break;

            BellAutomatic automatic = AutomaticManager.AUTOMATICS.get(i);

            int y = startY + visibleIndex * 30;

            // On a screen 400 wide, the toggle spans x 30..100, Edit 275..320 and Delete 325..385,
            // leaving the middle for the centred name drawn in func_230430_a_.
            this.func_230480_a_(new Button(
                    this.field_230708_k_ / 2 - 170,
                    y,
                    70,
                    20,
                    new StringTextComponent(automatic.isEnabled() ? "§aEnabled" : "§cDisabled"),
                    button -> {
                        // The list is saved right after each toggle, and the label is reset in
                        // place rather than rebuilding the screen.
                        automatic.setEnabled(!automatic.isEnabled());
                        AutomaticStorage.save();
                        button.func_238482_a_(new StringTextComponent(
                                automatic.isEnabled() ? "§aEnabled" : "§cDisabled"
                        ));
                    }
            ));

            this.func_230480_a_(new Button(
                    this.field_230708_k_ / 2 + 75,
                    y,
                    45,
                    20,
                    new StringTextComponent("Edit"),
                    button -> {
                        this.field_230706_i_.func_147108_a(
                                new CreateAutomaticScreen(automatic)
                        );
                    }
            ));

            this.func_230480_a_(new Button(
                    this.field_230708_k_ / 2 + 125,
                    y,
                    60,
                    20,
                    new StringTextComponent("Delete"),
                    button -> {
                        // remove matches by identity, since BellAutomatic does not override
                        // equals; opening a fresh screen rebuilds the rows and starts scrollOffset
                        // at 0 again.
                        AutomaticManager.AUTOMATICS.remove(automatic);
                        AutomaticStorage.save();
                        this.field_230706_i_.func_147108_a(new CentralBellControllerScreen());
                    }
            ));
        }

        this.func_230480_a_(new Button(
                this.field_230708_k_ / 2 - 100,
                this.field_230709_l_ - 40,
                200,
                20,
                new StringTextComponent("Done"),
                button -> {
                    this.field_230706_i_.func_147108_a(null);
                }
        ));
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {

        // For example 6 automatics give maxScroll 2; with 4 or fewer it stays 0 and the list
        // cannot move.
        int maxScroll = Math.max(
                0,
                AutomaticManager.AUTOMATICS.size() - VISIBLE_AUTOMATICS
        );

        // A negative delta moves down the list, a positive one up.
        if (delta < 0) scrollOffset++;
        if (delta > 0) scrollOffset--;

        if (scrollOffset < 0) scrollOffset = 0;
        if (scrollOffset > maxScroll) scrollOffset = maxScroll;

        // Rebuild the buttons for the new scroll position
        this.func_231160_c_();

        return super.func_231043_a_(mouseX, mouseY, delta);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {

        this.func_230446_a_(matrixStack);

        func_238471_a_(
                matrixStack,
                this.field_230712_o_,
                "Central Bell System",
                this.field_230708_k_ / 2,
                20,
                0xFFFFFF
        );

        // Row k's label is drawn at 102 + 30k, 12 below its buttons' top at 90 + 30k, so it stays
        // level with the 20-pixel-high buttons.
        int startY = 96;

        for (int visibleIndex = 0; visibleIndex < VISIBLE_AUTOMATICS; visibleIndex++) {

            int i = visibleIndex + scrollOffset;

            if (i >= AutomaticManager.AUTOMATICS.size()) break;

            BellAutomatic automatic = AutomaticManager.AUTOMATICS.get(i);

            func_238471_a_(
                    matrixStack,
                    this.field_230712_o_,
                    automatic.getName() + " - " + automatic.getTime(),
                    this.field_230708_k_ / 2,
                    startY + visibleIndex * 30 + 6,
                    0xFFFFFF
            );
        }

        // The superclass call comes last, so what it draws lands over the background and text.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_231177_au__() {
        return false;
    }
}
