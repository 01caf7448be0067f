// Stand-in for Minecraft 1.16.5: one combination of property values of its owner.
package net.minecraft.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StateHolder<O, S> {
    protected final O field_235892_c_;
    private final LinkedHashMap<Property<?>, Comparable<?>> field_235893_d_;
    Map<Map<Property<?>, Comparable<?>>, S> table;

    protected StateHolder(O owner, LinkedHashMap<Property<?>, Comparable<?>> values) {
        this.field_235892_c_ = owner;
        this.field_235893_d_ = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = field_235893_d_.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        if (!field_235893_d_.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
        }
        if (!property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_);
        }
        Map<Property<?>, Comparable<?>> key = new HashMap<>(field_235893_d_);
        key.put(property, value);
        return table.get(key);
    }

    @Override
    public String toString() {
        // Prints values in braces with their toString, such as {facing=NORTH}; Minecraft uses
        // brackets and each value's serialized name, such as [facing=north].
        return field_235892_c_ + (field_235893_d_.isEmpty() ? "" : field_235893_d_.toString());
    }
}
