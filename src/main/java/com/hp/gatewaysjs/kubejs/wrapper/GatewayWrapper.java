/*
 * Read-only wrapper over a Gateway definition, giving its registry id, its size name and scale, an
 * int color value, and its rules and boss settings. getRules and getBossSettings build new wrapper
 * objects on every call around whatever the gateway returns.
 */
package com.hp.gatewaysjs.kubejs.wrapper;

import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;

import net.minecraft.resources.ResourceLocation;

public class GatewayWrapper {

    // Underlying Gateway
    private final Gateway gateway;

    public GatewayWrapper(Gateway gateway) {
        this.gateway = gateway;
    }

    public Gateway getNative() { return gateway; }

    /**
     * A gateway with no key in GatewayRegistry gives "unknown" instead of null, and toString
     * prints that same value.
     */
    public String getId() {
        ResourceLocation key = GatewayRegistry.INSTANCE.getKey(gateway);
        return key != null ? key.toString() : "unknown";
    }

    public String getSize() { return gateway.size().name(); }
    public float getScale() { return gateway.size().getScale(); }
    public int getColor() { return gateway.color().m_131265_(); }

    public GateRulesWrapper getRules() {
        return new GateRulesWrapper(gateway.rules());
    }

    public BossSettingsWrapper getBossSettings() {
        return new BossSettingsWrapper(gateway.bossSettings());
    }

    @Override
    public String toString() {
        return "GatewayWrapper{id='" + getId() + "', size=" + getSize() + '}';
    }
}
