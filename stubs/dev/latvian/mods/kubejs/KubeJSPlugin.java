// Stand-in for KubeJS's plugin base class: the hooks KubeJS calls on each plugin it loads.
package dev.latvian.mods.kubejs;

import dev.latvian.mods.kubejs.script.BindingsEvent;
import dev.latvian.mods.kubejs.script.ScriptType;
import dev.latvian.mods.kubejs.util.ClassFilter;

public class KubeJSPlugin {
    public void init() {
    }

    public void registerEvents() {
    }

    public void registerBindings(BindingsEvent event) {
    }

    public void registerClasses(ScriptType type, ClassFilter filter) {
    }
}
