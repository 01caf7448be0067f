// Stand-in for Minecraft 1.16.5: every state of one block, built from its properties.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final List<S> field_177625_e = new ArrayList<>();

    public interface IFactory<O, S> {
        S create(O owner, LinkedHashMap<Property<?>, Comparable<?>> values);
    }

    private StateContainer(O owner, IFactory<O, S> factory, List<Property<?>> properties) {
        List<LinkedHashMap<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        // Properties combine in the order they were added here, whereas Minecraft sorts them by
        // name.
        for (Property<?> property : properties) {
            List<LinkedHashMap<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (LinkedHashMap<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.func_177700_c()) {
                    LinkedHashMap<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(combo);
                    copy.put(property, value);
                    next.add(copy);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
        for (LinkedHashMap<Property<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, combo);
            state.table = table;
            table.put(new HashMap<>(combo), state);
            field_177625_e.add(state);
        }
    }

    public S func_177621_b() {
        return field_177625_e.get(0);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O field_177624_a;
        private final List<Property<?>> field_177623_b = new ArrayList<>();

        public Builder(O owner) {
            this.field_177624_a = owner;
        }

        /**
         * Unlike Minecraft, which rejects a duplicate property, a badly formed name or a property
         * with fewer than two values, this stub adds any property it is given.
         */
        public Builder<O, S> func_206894_a(Property<?>... properties) {
            field_177623_b.addAll(Arrays.asList(properties));
            return this;
        }

        public StateContainer<O, S> func_235882_a_(IFactory<O, S> factory) {
            return new StateContainer<>(field_177624_a, factory, field_177623_b);
        }
    }
}
