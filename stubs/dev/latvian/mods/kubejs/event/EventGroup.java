// Stand-in for KubeJS's EventGroup: a named group of script events, known to scripts once registered.
package dev.latvian.mods.kubejs.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class EventGroup {
    private static final Map<String, EventGroup> GROUPS = new LinkedHashMap<>();
    private final String name;
    private final Map<String, EventHandler> handlers = new LinkedHashMap<>();

    private EventGroup(String name) {
        this.name = name;
    }

    public static EventGroup of(String name) {
        return new EventGroup(name);
    }

    public static Map<String, EventGroup> getGroups() {
        return GROUPS;
    }

    public EventHandler server(String name, Supplier<Class<? extends EventJS>> eventType) {
        EventHandler handler = new EventHandler(eventType);
        handlers.put(name, handler);
        return handler;
    }

    public void register() {
        GROUPS.put(name, this);
    }

    public Map<String, EventHandler> getHandlers() {
        return handlers;
    }
}
