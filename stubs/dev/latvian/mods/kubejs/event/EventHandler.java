// Stand-in for KubeJS's EventHandler: one script event, with the script listeners it hands its events to.
package dev.latvian.mods.kubejs.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class EventHandler {
    private final Supplier<Class<? extends EventJS>> eventType;
    private final List<Consumer<EventJS>> listeners = new ArrayList<>();

    EventHandler(Supplier<Class<? extends EventJS>> eventType) {
        this.eventType = eventType;
    }

    public void listen(Consumer<EventJS> listener) {
        listeners.add(listener);
    }

    public void clear() {
        listeners.clear();
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public void post(EventJS event) {
        eventType.get().cast(event);
        listeners.forEach(listener -> listener.accept(event));
    }
}
