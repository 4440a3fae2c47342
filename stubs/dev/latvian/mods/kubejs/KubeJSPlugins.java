// Stand-in for KubeJS's plugin loader: creates the plugins named in kubejs.plugins.txt and calls their hooks.
package dev.latvian.mods.kubejs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dev.latvian.mods.kubejs.script.BindingsEvent;
import dev.latvian.mods.kubejs.script.ScriptType;
import dev.latvian.mods.kubejs.util.ClassFilter;

public class KubeJSPlugins {
    private static final BindingsEvent BINDINGS = new BindingsEvent();
    private static final ClassFilter CLASS_FILTER = new ClassFilter();

    public static void load() {
        List<KubeJSPlugin> plugins = new ArrayList<>();
        try {
            for (URL url : Collections.list(KubeJSPlugins.class.getClassLoader().getResources("kubejs.plugins.txt"))) {
                try (InputStream in = url.openStream()) {
                    for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                        if (!line.isBlank()) {
                            plugins.add((KubeJSPlugin) Class.forName(line.trim()).getDeclaredConstructor().newInstance());
                        }
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load KubeJS plugins", e);
        }
        plugins.forEach(KubeJSPlugin::init);
        plugins.forEach(KubeJSPlugin::registerEvents);
        plugins.forEach(plugin -> plugin.registerBindings(BINDINGS));
        // Only the server class filter is filled in this stub. KubeJS registers classes for each
        // script type.
        plugins.forEach(plugin -> plugin.registerClasses(ScriptType.SERVER, CLASS_FILTER));
    }

    public static BindingsEvent getBindings() {
        return BINDINGS;
    }

    public static ClassFilter getClassFilter() {
        return CLASS_FILTER;
    }
}
