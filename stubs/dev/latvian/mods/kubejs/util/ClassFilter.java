// Stand-in for KubeJS's ClassFilter: the classes and packages that scripts may use.
package dev.latvian.mods.kubejs.util;

import java.util.LinkedHashSet;
import java.util.Set;

public class ClassFilter {
    private final Set<String> allowed = new LinkedHashSet<>();

    public void allow(String name) {
        allowed.add(name);
    }

    public boolean isAllowed(String className) {
        return allowed.stream().anyMatch(name -> className.equals(name)
                || className.startsWith(name + ".") || className.startsWith(name + "$"));
    }
}
