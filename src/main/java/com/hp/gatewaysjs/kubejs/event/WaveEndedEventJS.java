/*
 * Presents a finished wave to scripts, exposing the gateway entity wrapper, registry id and wave
 * number. It also lets a script drop extra items at the gateway.
 */
package com.hp.gatewaysjs.kubejs.event;

import com.hp.gatewaysjs.kubejs.wrapper.GatewayEntityWrapper;

import dev.latvian.mods.kubejs.event.EventJS;
import dev.shadowsoffire.gateways.entity.GatewayEntity;
import dev.shadowsoffire.gateways.event.GateEvent;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class WaveEndedEventJS extends EventJS {
    private final GateEvent.WaveEnd event;
    private GatewayEntityWrapper entityWrapper;

    public WaveEndedEventJS(GateEvent.WaveEnd event) {
        this.event = event;
    }

    /**
     * Created lazily and cached per event object, so repeated calls return the same wrapper.
     */
    public GatewayEntityWrapper getEntity() {
        if (entityWrapper == null) {
            entityWrapper = new GatewayEntityWrapper(event.getEntity());
        }
        return entityWrapper;
    }

    /**
     * Returns the gateway's registry key as a string, or "unknown" when the entity has no gateway
     * or the gateway has no key.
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
     * Returns without effect when the entity's level is not a ServerLevel. Otherwise the item is
     * looked up in the item registry, count is passed to m_41764_ on the new stack, and an item
     * entity is spawned at the gateway entity's coordinates with 1.0 added to the second one. An
     * unparsable itemId throws from the ResourceLocation constructor, since this method has no
     * catch.
     */
    public void addReward(String itemId, int count) {
        GatewayEntity entity = event.getEntity();
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(itemId)));
        stack.m_41764_(count);
        ItemEntity itemEntity = new ItemEntity(
                serverLevel, entity.m_20185_(), entity.m_20186_() + 1.0D, entity.m_20189_(), stack
        );
        serverLevel.m_7967_(itemEntity);
    }
}
