// Stand-in for Gateways to Eternity's GatewayRegistry: the gateways loaded from data, by id.
package dev.shadowsoffire.gateways.gate;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dev.shadowsoffire.placebo.reload.DynamicHolder;

import net.minecraft.resources.ResourceLocation;

public class GatewayRegistry {
    public static final GatewayRegistry INSTANCE = new GatewayRegistry();
    private final Map<ResourceLocation, Gateway> gateways = new LinkedHashMap<>();

    public void register(ResourceLocation id, Gateway gate) {
        gateways.put(id, gate);
    }

    public Collection<Gateway> getValues() {
        return Collections.unmodifiableCollection(gateways.values());
    }

    public ResourceLocation getKey(Gateway gate) {
        return gateways.entrySet().stream()
                .filter(entry -> entry.getValue() == gate)
                .map(Map.Entry::getKey)
                .findFirst()
                .orElse(null);
    }

    public DynamicHolder<Gateway> holder(ResourceLocation id) {
        return new DynamicHolder<>(gateways, id);
    }
}
