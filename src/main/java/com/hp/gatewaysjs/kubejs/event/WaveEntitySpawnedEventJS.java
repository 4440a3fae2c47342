/*
 * Presents one mob spawned by a gateway wave to scripts. It gives the gateway's wrapper, id and
 * current wave, plus the spawned LivingEntity with its id string and name.
 */
package com.hp.gatewaysjs.kubejs.event;

import com.hp.gatewaysjs.kubejs.wrapper.GatewayEntityWrapper;

import dev.latvian.mods.kubejs.event.EventJS;
import dev.shadowsoffire.gateways.entity.GatewayEntity;
import dev.shadowsoffire.gateways.event.GateEvent;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class WaveEntitySpawnedEventJS extends EventJS {
    private final GateEvent.WaveEntitySpawned event;
    private GatewayEntityWrapper entityWrapper;

    public WaveEntitySpawnedEventJS(GateEvent.WaveEntitySpawned event) {
        this.event = event;
    }

    public GatewayEntityWrapper getEntity() {
        if (entityWrapper == null) {
            entityWrapper = new GatewayEntityWrapper(event.getEntity());
        }
        return entityWrapper;
    }

    /**
     * Uses the same lookup as the other events: the gateway's key as a string, or "unknown" when
     * either the gateway or its key is null.
     */
    public String getGatewayId() {
        GatewayEntity entity = event.getEntity();
        Gateway gateway = entity.getGateway();
        if (gateway != null) {
            ResourceLocation id = GatewayRegistry.INSTANCE.getKey(gateway);
            return id != null ? id.toString() : "unknown";
        }
        return "unknown";
    }

    public int getWave() {
        return event.getEntity().getWave();
    }

    /**
     * Returned unchanged; the two methods below guard against null, giving "unknown" for the id
     * and "Unknown Entity" for the name.
     */
    public LivingEntity getWaveEntity() {
        return event.getWaveEntity();
    }

    public String getWaveEntityId() {
        LivingEntity entity = event.getWaveEntity();
        return entity != null
                ? entity.m_6095_().m_204041_().m_205785_().m_135782_().toString()
                : "unknown";
    }

    public String getWaveEntityName() {
        LivingEntity entity = event.getWaveEntity();
        return entity != null ? entity.m_7755_().getString() : "Unknown Entity";
    }
}
