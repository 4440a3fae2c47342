/*
 * Presents a completed gateway to scripts by wrapping the Gateways Completed event. From its
 * gateway entity it derives a cached wrapper, the registry id and a display name.
 */
package com.hp.gatewaysjs.kubejs.event;

import com.hp.gatewaysjs.kubejs.wrapper.GatewayEntityWrapper;

import dev.latvian.mods.kubejs.event.EventJS;
import dev.shadowsoffire.gateways.entity.GatewayEntity;
import dev.shadowsoffire.gateways.event.GateEvent;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;

import net.minecraft.resources.ResourceLocation;

public class GateCompletedEventJS extends EventJS {
    private final GateEvent.Completed event;
    private GatewayEntityWrapper entityWrapper;

    public GateCompletedEventJS(GateEvent.Completed event) {
        this.event = event;
    }

    /**
     * Builds the wrapper on first call and returns the same instance afterwards, so every script
     * handler given this posted event shares it.
     */
    public GatewayEntityWrapper getEntity() {
        if (entityWrapper == null) {
            entityWrapper = new GatewayEntityWrapper(event.getEntity());
        }
        return entityWrapper;
    }

    public String getGatewayId() {
        GatewayEntity entity = event.getEntity();
        Gateway gateway = entity.getGateway();
        if (gateway != null) {
            ResourceLocation id = GatewayRegistry.INSTANCE.getKey(gateway);
            return id != null ? id.toString() : "unknown";
        }
        return "unknown";
    }

    /**
     * Uses the entity's m_7770_() text when it is non-null and otherwise falls back to
     * getGatewayId(), which may itself be "unknown".
     */
    public String getGatewayName() {
        return event.getEntity().m_7770_() != null
                ? event.getEntity().m_7770_().getString()
                : getGatewayId();
    }
}
