// Stand-in for Minecraft 1.16.5: a facing property.
package net.minecraft.state;

import net.minecraft.util.Direction;

import java.util.ArrayList;
import java.util.List;

public class DirectionProperty extends EnumProperty<Direction> {
    protected DirectionProperty(String name, List<Direction> values) {
        super(name, values);
    }

    public static DirectionProperty func_177712_a(String name, Iterable<Direction> values) {
        List<Direction> list = new ArrayList<>();
        // Keeps the iterable's order; Minecraft filters Direction.values() by the given predicate
        // instead.
        values.forEach(list::add);
        return new DirectionProperty(name, list);
    }
}
