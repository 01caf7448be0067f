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
            private final List<Listener> listeners = new ArrayList<>();

            @Override
            public void register(Object target) {
                // Casts target to Class and takes only static handlers, where Forge also accepts
                // an instance and registers its non-static ones.
                for (Method m : ((Class<?>) target).getMethods()) {
                    if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1) {
                        listeners.add(new Listener(m.getParameterTypes()[0], event -> {
                            try {
                                m.invoke(null, event);
                            } catch (ReflectiveOperationException e) {
                                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                            }
                        }));
                    }
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
                // Priority and receiveCancelled are ignored, so handlers run in the order added,
                // unlike Forge.
                listeners.add(new Listener(eventType, (Consumer<Event>) consumer));
            }

            @Override
            public boolean post(Event event) {
                for (Listener listener : new ArrayList<>(listeners)) {
                    if (listener.type.isInstance(event)) {
                        listener.handler.accept(event);
                    }
                }
                // Always false here, where Forge returns whether the event was cancelled.
                return false;
            }
        };
    }

    final class Listener {
        final Class<?> type;
        final Consumer<Event> handler;

        Listener(Class<?> type, Consumer<Event> handler) {
            this.type = type;
            this.handler = handler;
        }
    }
}
