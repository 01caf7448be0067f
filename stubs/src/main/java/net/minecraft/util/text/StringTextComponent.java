// Stand-in for Minecraft 1.16.5: plain displayed text.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String field_150267_b;

    public StringTextComponent(String text) {
        this.field_150267_b = text;
    }

    @Override
    public String getString() {
        return field_150267_b;
    }

    @Override
    public String toString() {
        // Minecraft's toString adds siblings and style.
        return field_150267_b;
    }
}
