// Stand-in for Minecraft 1.16.5: a named block state property with its allowed values.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final String field_177703_a;

    protected Property(String name) {
        this.field_177703_a = name;
    }

    public String func_177701_a() {
        return field_177703_a;
    }

    public abstract Collection<T> func_177700_c();

    @Override
    public String toString() {
        return field_177703_a;
    }
}
