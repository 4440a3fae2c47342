// Stand-in for KubeJS's BindingsEvent: the names that scripts see, with their values.
package dev.latvian.mods.kubejs.script;

import java.util.LinkedHashMap;
import java.util.Map;

public class BindingsEvent {
    private final Map<String, Object> bindings = new LinkedHashMap<>();

    public void add(String name, Object value) {
        bindings.put(name, value);
    }

    public Object get(String name) {
        return bindings.get(name);
    }
}
