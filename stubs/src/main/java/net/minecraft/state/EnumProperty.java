// Stand-in for Minecraft 1.16.5: a property over some values of an enum.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final List<T> values;

    protected EnumProperty(String name, Collection<T> values) {
        super(name);
        this.values = new ArrayList<>(values);
    }

    @Override
    public Collection<T> func_177700_c() {
        return values;
    }
}
