// Stand-in for Forge's event bus: calls the @SubscribeEvent methods of registered objects and classes.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Object> targets = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    private record Listener(Object target, Method method) {
    }

    public void register(Object target) {
        if (targets.contains(target)) return;
        targets.add(target);
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)
                    && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(isClass ? null : target, method));
            }
        }
    }

    /**
     * Returns nothing and ignores priorities, calling matching listeners in registration order,
     * while Forge's post returns whether the event was cancelled.
     */
    public void post(Object event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.method().invoke(listener.target(), event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
    }

    public boolean isRegistered(Object target) {
        return targets.contains(target);
    }
}
