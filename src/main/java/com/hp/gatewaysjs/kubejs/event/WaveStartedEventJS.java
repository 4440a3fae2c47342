/*
 * Presents the Gateways WaveStarted event to scripts. It exposes the gateway entity wrapper, the
 * registry id, the wave number and the entity's active-enemy count.
 */
package com.hp.gatewaysjs.kubejs.event;

import com.hp.gatewaysjs.kubejs.wrapper.GatewayEntityWrapper;

import dev.latvian.mods.kubejs.event.EventJS;
import dev.shadowsoffire.gateways.entity.GatewayEntity;
import dev.shadowsoffire.gateways.event.GateEvent;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;

import net.minecraft.resources.ResourceLocation;

public class WaveStartedEventJS extends EventJS {
    private final GateEvent.WaveStarted event;
    private GatewayEntityWrapper entityWrapper;

    public WaveStartedEventJS(GateEvent.WaveStarted event) {
        this.event = event;
    }

    /**
     * Cached after the first call, so repeated script access reuses one wrapper.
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
            ResourceLocation id = 
                    GatewayRegistry.INSTANCE.getKey(gateway);
            return id != null ? id.toString() : "unknown";
        }
        return "unknown";
    }

    public int getWave() {
        return event.getEntity().getWave();
    }

    /**
     * Read from the entity on each call rather than captured at posting, so a later call in the
     * same handler sees the current value.
     */
    public int getActiveEnemies() {
        return event.getEntity().getActiveEnemies();
    }
}
