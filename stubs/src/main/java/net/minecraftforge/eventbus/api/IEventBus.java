// Stand-in for Forge 36: an event bus; handlers get every posted event of their type or a subtype.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    /** Registers the static @SubscribeEvent methods of a class. */
    void register(Object target);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    boolean post(Event event);

    static IEventBus create() {
        return new IEventBus() {
            private final List<Object[]> listeners = new ArrayList<>();

            @Override
            public void register(Object target) {
                for (Method m : ((Class<?>) target).getMethods()) {
                    if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1) {
                        listeners.add(new Object[]{m.getParameterTypes()[0], (Consumer<Event>) event -> {
                            try {
                                m.invoke(null, event);
                            } catch (ReflectiveOperationException e) {
                                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                            }
                        }});
                    }
                }
            }

            @Override
            public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
                listeners.add(new Object[]{eventType, consumer});
            }

            @Override
            @SuppressWarnings("unchecked")
            public boolean post(Event event) {
                for (Object[] listener : new ArrayList<>(listeners)) {
                    if (((Class<?>) listener[0]).isInstance(event)) {
                        ((Consumer<Event>) listener[1]).accept(event);
                    }
                }
                return false;
            }
        };
    }
}
