// Stand-in for Minecraft's Registry: values by id, with a default for ids it lacks.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> values = new HashMap<>();
    private final T defaultValue;

    public Registry(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void register(ResourceLocation id, T value) {
        values.put(id, value);
    }

    public T m_7745_(ResourceLocation id) { // get
        return values.getOrDefault(id, defaultValue);
    }
}
