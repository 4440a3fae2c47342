// Stand-in for Placebo's DynamicHolder: a reference to a registry entry that is bound while its id is registered.
package dev.shadowsoffire.placebo.reload;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class DynamicHolder<T> {
    private final Map<ResourceLocation, ? extends T> values;
    private final ResourceLocation id;

    public DynamicHolder(Map<ResourceLocation, ? extends T> values, ResourceLocation id) {
        this.values = values;
        this.id = id;
    }

    public boolean isBound() {
        return values.containsKey(id);
    }

    public T get() {
        return values.get(id);
    }
}
