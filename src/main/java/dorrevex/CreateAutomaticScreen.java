/*
 * Lets the player create or edit one BellAutomatic: a name, an HH:mm time, and on/off choices for
 * seven weekdays and twelve bells. An automatic passed in prefills the fields and toggles.
 * Pressing Done builds a new BellAutomatic from the current state and removes the edited one from
 * AutomaticManager.AUTOMATICS. It then adds the new one, saves through AutomaticStorage, and
 * returns to CentralBellControllerScreen. Each tick cleans up the time text. Key and character
 * input go to the two text fields before the screen's own handling.
 */
package dorrevex;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

public class CreateAutomaticScreen extends Screen {
    private TextFieldWidget nameField;
    private TextFieldWidget timeField;
    /**
     * null means create mode. It decides the title and whether Done removes an old entry.
     */
    private BellAutomatic editingAutomatic;
    /**
     * This is the length of the filtered time text on the previous tick. It is used to add the
     * colon only while the text is growing.
     */
    private int lastTimeLength;
    
    /**
     * The indexes follow DAY_NAMES and BELL_NAMES. These same array objects are handed to the new
     * BellAutomatic on Done.
     */
    private final boolean[] selectedDays = new boolean[7];
    private final boolean[] selectedBells = new boolean[12];
    
    private static final String[] DAY_NAMES = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};
    /**
     * Bell i is shown on button #(i + 1), with this name in its tooltip.
     */
    private static final String[] BELL_NAMES = {
        "St. John of Baptist Bell (90 kg)", "St. Lawrence Bell (100 kg)",
        "St. Catherine of Alexandria Bell (150 kg)", "St. Florian Bell (200 kg)",
        "St. Roch Bell (250 kg)", "Virgin Marry Bell (300 kg)",
        "Resurrection Bell (400 kg)", "St. Charles Borromeo Bell (550 kg)",
        "Holy Cross Bell (650 kg)", "Holy Trinity Bell (750 kg)",
        "St. Joseph Bell (900 kg)", "Holy Spirit Bell (1200 kg)"
    };

    public CreateAutomaticScreen() {
        // With no automatic to edit, the screen opens in create mode.
        this(null);
    }

    public CreateAutomaticScreen(BellAutomatic automatic) {
        super(new StringTextComponent("Create Automatic"));
        this.editingAutomatic = automatic;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        
        // Widget x positions are offsets from the screen centre. The fixed y positions match the
        // labels drawn in func_230430_a_.
        int centerX = field_230708_k_ / 2;
        
        // Name Field
        this.nameField = new TextFieldWidget(this.field_230712_o_, centerX - 180, 33, 360, 20, new StringTextComponent("Automatic Name"));
        this.nameField.func_146203_f(50);
        if (this.editingAutomatic != null) {
            this.nameField.func_146180_a(this.editingAutomatic.getName());
        }
        this.field_230705_e_.add(this.nameField);

        // Time Field (24h) - Compact
        this.timeField = new TextFieldWidget(this.field_230712_o_, centerX - 30, 68, 60, 20, new StringTextComponent("Time"));
        // The field starts at "00:00" and is replaced by the saved time string when editing.
        this.timeField.func_146180_a("00:00");
        this.timeField.func_146203_f(5);
        if (this.editingAutomatic != null) {
            this.timeField.func_146180_a(this.editingAutomatic.getTime());
        }
        this.field_230705_e_.add(this.timeField);

        // Load saved day selection
        if (editingAutomatic != null) {
            boolean[] loadedDays = editingAutomatic.getDays();
            // Copies only up to the shorter length, so a saved array of a different size cannot
            // overflow. Missing entries stay false.
            for (int i = 0; i < loadedDays.length && i < selectedDays.length; i++) {
                selectedDays[i] = loadedDays[i];
            }
        }

        // Load saved bell selection
        if (editingAutomatic != null) {
            boolean[] loadedBells = editingAutomatic.getBells();
            // The same bounded copy is done for the bells, with any missing entries left
            // unselected.
            for (int i = 0; i < loadedBells.length && i < selectedBells.length; i++) {
                selectedBells[i] = loadedBells[i];
            }
        }

        for (int i = 0; i < BELL_NAMES.length; i++) {
            final int bellIndex = i;
            // The bells form a four-column grid. For example, i = 4 (button #5) sits in column 0,
            // row 1, at x = centerX - 185, y = 126.
            int x = centerX - 185 + (i % 4) * 95;
            int y = 104 + (i / 4) * 22;
            this.func_230480_a_(new Button(x, y, 88, 20, new StringTextComponent(selectedBells[i] ? "\u00A7a#" + (i + 1) : "#" + (i + 1)), (button) -> {
                // Each click flips the stored flag and rewrites the label to match, so flag and
                // label stay in step.
                selectedBells[bellIndex] = !selectedBells[bellIndex];
                if (selectedBells[bellIndex]) {
                    button.func_238482_a_(new StringTextComponent("\u00A7a#" + (bellIndex + 1)));
                } else {
                    button.func_238482_a_(new StringTextComponent("#" + (bellIndex + 1)));
                }
            }, (button, matrixStack, mouseX, mouseY) -> {
                // The tooltip shows the button number followed by the full bell name.
                this.func_238652_a_(matrixStack, new StringTextComponent("#" + (bellIndex + 1) + " " + BELL_NAMES[bellIndex]), mouseX, mouseY);
            }));
        }

        for (int i = 0; i < DAY_NAMES.length; i++) {
            final int dayIndex = i;
            // The day buttons are 50 apart from centerX - 170. For example, SUN (i = 6) sits at
            // centerX + 130.
            this.func_230480_a_(new Button(centerX - 170 + i * 50, 184, 45, 20, new StringTextComponent(selectedDays[i] ? "\u00A7a" + DAY_NAMES[i] : DAY_NAMES[i]), (button) -> {
                selectedDays[dayIndex] = !selectedDays[dayIndex];
                if (selectedDays[dayIndex]) {
                    button.func_238482_a_(new StringTextComponent("\u00A7a" + DAY_NAMES[dayIndex]));
                } else {
                    button.func_238482_a_(new StringTextComponent(DAY_NAMES[dayIndex]));
                }
            }));
        }

        // Done Button
        this.func_230480_a_(new Button(centerX - 80, 214, 160, 20, new StringTextComponent("Done"), (button) -> {
            // Built from the current text of both fields and the two selection arrays as they
            // stand.
            BellAutomatic automatic = new BellAutomatic(nameField.func_146179_b(), timeField.func_146179_b(), selectedDays, selectedBells);
            if (editingAutomatic != null) {
                // The edited entry is removed before the new one is added, so an edit replaces it
                // instead of leaving both.
                AutomaticManager.AUTOMATICS.remove(editingAutomatic);
            }
            AutomaticManager.AUTOMATICS.add(automatic);
            // The list is saved right after it changes, before the screen switches.
            AutomaticStorage.save();
            this.field_230706_i_.func_147108_a(new CentralBellControllerScreen());
        }));
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        this.nameField.func_146178_a();
        this.timeField.func_146178_a();
        
        // Custom simple time formatting/validation for HH:mm
        String text = timeField.func_146179_b();
        // Drops every character except digits and ':'.
        String filtered = text.replaceAll("[^0-9:]", "");
        
        // Only typing up to "12" adds the colon, so deleting it back to "12" lets backspace go on.
        if (filtered.length() == 2 && !filtered.contains(":") && lastTimeLength < 2) {
            // Typing "1" then "2" gives "12" with lastTimeLength 1, so it becomes "12:".
            // Backspacing "12:" to "12" has lastTimeLength 3, so it is left alone.
            filtered += ":";
        }
        if (filtered.length() > 5) {
            // Keeps at most the 5 characters of HH:mm, so "12:345" becomes "12:34".
            filtered = filtered.substring(0, 5);
        }
        
        if (!filtered.equals(text)) {
            // Writes back only when filtering changed the text.
            timeField.func_146180_a(filtered);
        }
        // Recorded after filtering, so the next tick compares against the cleaned length.
        lastTimeLength = filtered.length();
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // The background is drawn first, so titles, labels and widgets appear on top.
        this.func_230446_a_(matrixStack);
        int centerX = field_230708_k_ / 2;
        func_238471_a_(matrixStack, this.field_230712_o_, editingAutomatic == null ? "Create New Automatic" : "Edit Automatic", centerX, 10, 0xFFFFFF);

        // Layout:
        // Row 1: Name (Header 22, Box 33)
        // Row 2: Time (Header 57, Box 68)
        // Row 3: Bells (Header 93, Buttons 104, 126, 148) - 3 rows of 4 bells
        // Row 4: Days (Header 173, Buttons 184)
        // Row 5: Done (214)
        
        this.field_230712_o_.func_238421_b_(matrixStack, "Name:", centerX - 180, 22, 0xFFFFFF);
        func_238471_a_(matrixStack, this.field_230712_o_, "Time:", centerX, 57, 0xFFFFFF);
        this.field_230712_o_.func_238421_b_(matrixStack, "Select Bells:", centerX - 185, 93, 0xFFFFFF);
        this.field_230712_o_.func_238421_b_(matrixStack, "Select Days:", centerX - 170, 173, 0xFFFFFF);

        // Both text fields are rendered directly, before the super call.
        this.nameField.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.timeField.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Either text field may take the key first. After that, any key is swallowed while either
        // field reports func_212955_f() true, so it never reaches the default handling.
        if (nameField.func_231046_a_(keyCode, scanCode, modifiers) || timeField.func_231046_a_(keyCode, scanCode, modifiers)) {
            return true;
        }
        if (nameField.func_212955_f() || timeField.func_212955_f()) {
            return true;
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231042_a_(char codePoint, int modifiers) {
        // Characters are offered to the name field first, then the time field. The first field
        // that accepts one stops the chain.
        if (nameField.func_231042_a_(codePoint, modifiers) || timeField.func_231042_a_(codePoint, modifiers)) {
            return true;
        }
        return super.func_231042_a_(codePoint, modifiers);
    }

    @Override
    public boolean func_231177_au__() {
        return false;
    }
}
