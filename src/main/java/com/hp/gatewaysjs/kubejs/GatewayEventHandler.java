/*
 * Forwards Gateways events from the Forge event bus to KubeJS server scripts. Once register() has
 * run, each static handler receives one GateEvent subtype and wraps it in the matching EventJS
 * class. It then posts that wrapper to the handler of the same kind in GatewaysEvents. Nothing
 * reaches scripts before register() is called, which the plugin's init does.
 */
package com.hp.gatewaysjs.kubejs;

import com.hp.gatewaysjs.kubejs.event.GateCompletedEventJS;
import com.hp.gatewaysjs.kubejs.event.GateFailedEventJS;
import com.hp.gatewaysjs.kubejs.event.GateOpenedEventJS;
import com.hp.gatewaysjs.kubejs.event.GatewaysEvents;
import com.hp.gatewaysjs.kubejs.event.WaveEndedEventJS;
import com.hp.gatewaysjs.kubejs.event.WaveEntitySpawnedEventJS;
import com.hp.gatewaysjs.kubejs.event.WaveStartedEventJS;

import dev.shadowsoffire.gateways.event.GateEvent;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GatewayEventHandler {
    public static void register() {
        MinecraftForge.EVENT_BUS.register(GatewayEventHandler.class);
    }

    @SubscribeEvent
    public static void onGateOpened(GateEvent.Opened event) {
        // 只有在有脚本监听器时才创建并发布KubeJS事件
        if (GatewaysEvents.OPENED.hasListeners()) {
            GatewaysEvents.OPENED.post(new GateOpenedEventJS(event));
        }
    }

    @SubscribeEvent
    public static void onGateCompleted(GateEvent.Completed event) {
        // The remaining handlers repeat the listener guard of onGateOpened; only the Gateways
        // event type, the wrapper class and the target handler differ.
        if (GatewaysEvents.COMPLETED.hasListeners()) {
            GatewaysEvents.COMPLETED.post(new GateCompletedEventJS(event));
        }
    }

    @SubscribeEvent
    public static void onGateFailed(GateEvent.Failed event) {
        if (GatewaysEvents.FAILED.hasListeners()) {
            GatewaysEvents.FAILED.post(new GateFailedEventJS(event));
        }
    }

    @SubscribeEvent
    public static void onWaveStarted(GateEvent.WaveStarted event) {
        if (GatewaysEvents.WAVE_STARTED.hasListeners()) {
            GatewaysEvents.WAVE_STARTED.post(new WaveStartedEventJS(event));
        }
    }

    @SubscribeEvent
    public static void onWaveEnded(GateEvent.WaveEnd event) {
        if (GatewaysEvents.WAVE_ENDED.hasListeners()) {
            GatewaysEvents.WAVE_ENDED.post(new WaveEndedEventJS(event));
        }
    }

    @SubscribeEvent
    public static void onWaveEntitySpawned(GateEvent.WaveEntitySpawned event) {
        if (GatewaysEvents.WAVE_ENTITY_SPAWNED.hasListeners()) {
            GatewaysEvents.WAVE_ENTITY_SPAWNED.post(new WaveEntitySpawnedEventJS(event));
        }
    }
}
