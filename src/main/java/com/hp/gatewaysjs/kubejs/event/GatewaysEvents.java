/*
 * Declares the server-side KubeJS event group "GatewaysEvents" with one handler per forwarded
 * gateway event. Scripts subscribe by these names, e.g. GatewaysEvents.waveStarted, and
 * GatewayEventHandler posts through the constants.
 */
package com.hp.gatewaysjs.kubejs.event;

import dev.latvian.mods.kubejs.event.EventGroup;
import dev.latvian.mods.kubejs.event.EventHandler;

public interface GatewaysEvents {
    EventGroup GROUP = EventGroup.of("GatewaysEvents");

    EventHandler OPENED = GROUP.server("opened", () -> GateOpenedEventJS.class);
    EventHandler COMPLETED = GROUP.server("completed", () -> GateCompletedEventJS.class);
    EventHandler FAILED = GROUP.server("failed", () -> GateFailedEventJS.class);
    EventHandler WAVE_STARTED = GROUP.server("waveStarted", () -> WaveStartedEventJS.class);
    EventHandler WAVE_ENDED = GROUP.server("waveEnded", () -> WaveEndedEventJS.class);
    EventHandler WAVE_ENTITY_SPAWNED = GROUP.server("waveEntitySpawned", () -> WaveEntitySpawnedEventJS.class);
}
