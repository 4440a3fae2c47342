/*
 * Checks that driving live gate entities through opening, wave start and end, renaming and failure
 * posts the matching "GatewaysEvents" script events, carrying the values scripts read. Tests
 * attach listeners to that group's handlers, act on gates through GatewayAPI.createGateway and the
 * entity's own methods, and record each posted event by handler name in arrival order. The group
 * is static and shared by every test, so removeListeners empties its handlers after each one.
 */
package com.hp.gatewaysjs;

import com.hp.gatewaysjs.kubejs.binding.GatewayAPI;
import com.hp.gatewaysjs.kubejs.event.GateCompletedEventJS;
import com.hp.gatewaysjs.kubejs.event.GateFailedEventJS;
import com.hp.gatewaysjs.kubejs.event.GateOpenedEventJS;
import com.hp.gatewaysjs.kubejs.event.WaveEndedEventJS;
import com.hp.gatewaysjs.kubejs.event.WaveEntitySpawnedEventJS;
import com.hp.gatewaysjs.kubejs.event.WaveStartedEventJS;
import com.hp.gatewaysjs.kubejs.wrapper.GatewayEntityWrapper;

import dev.latvian.mods.kubejs.event.EventGroup;
import dev.latvian.mods.kubejs.event.EventHandler;
import dev.latvian.mods.kubejs.event.EventJS;
import dev.shadowsoffire.gateways.entity.GatewayEntity;

import example.GatewaysJSExample;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class GateEventsTest {
    /**
     * JUnit builds a fresh instance for each test method, so each test gets its own level.
     * Initialising this field also runs the static setup in Hosts, which loads the plugins before
     * handlers() is first used.
     */
    private final ServerLevel level = Hosts.level();
    /**
     * A key appears only once its handler has fired, so comparing key sets shows exactly which
     * events were posted.
     */
    private final Map<String, List<EventJS>> received = new LinkedHashMap<>();

    private static Map<String, EventHandler> handlers() {
        return EventGroup.getGroups().get("GatewaysEvents").getHandlers();
    }

    private void listen(String name) {
        // The list is created on the first event, so a handler that never fires leaves no key.
        handlers().get(name).listen(event -> received.computeIfAbsent(name, key -> new ArrayList<>()).add(event));
    }

    private GatewayEntity open(String id) {
        // Every call also adds a new player at x = 0 as the summoner, half a block from the gate.
        GatewayAPI.createGateway(level, id, 0.5, 64, 0.5, Hosts.player(level, 0));
        return GatewaysJSExample.lastGate(level);
    }

    @AfterEach
    void removeListeners() {
        handlers().values().forEach(EventHandler::clear);
    }

    @Test
    void everyGateEventReachesItsScriptListener() {
        // Listening to every handler lets the key-set check below require that each registered
        // event fired at least once.
        handlers().keySet().forEach(this::listen);
        GatewayEntity gate = open("gateways:basic/zombie");
        gate.startWave();
        // The rename happens before endWave, and the completed event read below reports "Named
        // Gate", so that event's gate name follows the custom name.
        gate.m_6593_(Component.m_237113_("Named Gate"));
        gate.endWave();
        // This is a second gate, so "opened" holds two events and index 1 is the blaze gate; its
        // failure is the only "failed" event.
        open("gateways:endless/blaze").fail(GatewayEntity.FailureReason.TIMER_EXPIRED);

        assertEquals(handlers().keySet(), received.keySet());
        assertEquals("gateways:endless/blaze", ((GateOpenedEventJS) received.get("opened").get(1)).getGatewayName());
        WaveEntitySpawnedEventJS spawned = (WaveEntitySpawnedEventJS) received.get("waveEntitySpawned").get(1);
        assertEquals("minecraft:zombie", spawned.getWaveEntityId());
        assertEquals("Zombie", spawned.getWaveEntityName());
        assertEquals(2, ((WaveStartedEventJS) received.get("waveStarted").get(0)).getActiveEnemies());
        assertEquals("Named Gate", ((GateCompletedEventJS) received.get("completed").get(0)).getGatewayName());
        GateFailedEventJS failed = (GateFailedEventJS) received.get("failed").get(0);
        assertEquals("gateways:endless/blaze", failed.getGatewayId());
        assertEquals("TIMER_EXPIRED", failed.getFailureReason());
        assertEquals(GatewayEntity.FailureReason.TIMER_EXPIRED.getMsg().getString(), failed.getFailureReasonText());
    }

    @Test
    void onlyTheEventsThatScriptsListenToAreBuilt() {
        listen("failed");
        GatewayEntity gate = open("gateways:overworldian");
        gate.startWave();
        gate.endWave();
        gate.fail(GatewayEntity.FailureReason.TIMER_EXPIRED);
        // The gate also opened, started a wave and ended a wave, yet only the failure was
        // recorded, and it was recorded exactly once.
        assertEquals(Set.of("failed"), received.keySet());
        assertEquals(1, received.get("failed").size());
    }

    @Test
    void addRewardAndSpawnItemDropTheItemAndCount() {
        // The listener changes the event itself, so every ended wave gets a reward of three
        // emeralds.
        handlers().get("waveEnded").listen(event -> ((WaveEndedEventJS) event).addReward("minecraft:emerald", 3));
        GatewayEntity gate = open("gateways:overworldian");
        gate.startWave();
        gate.endWave();
        new GatewayEntityWrapper(gate).spawnItem("minecraft:emerald", 5);

        List<ItemEntity> items = level.getEntities().stream()
                .filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
        // No blocks are solid, so the gate stays at y 64. The reward drops one block above it,
        // spawnItem drops at its own height, and the reward entity comes first in the level's
        // list.
        assertEquals(List.of(65.0, 64.0), items.stream().map(ItemEntity::m_20186_).toList());
        assertEquals(List.of(3, 5), items.stream().map(item -> item.m_32055_().m_41613_()).toList());
        items.forEach(item -> assertEquals("minecraft:emerald", item.m_32055_().m_41720_().toString()));
    }
}
