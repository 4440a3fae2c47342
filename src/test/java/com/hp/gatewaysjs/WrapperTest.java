/*
 * Checks the script-facing wrappers. GatewayEntityWrapper must read and act on a live gate, and
 * WaveWrapper and WaveEntityWrapper must describe a registered gateway's waves. The gate test
 * opens an overworldian gate, starts its first wave and reads values through the wrapper. It then
 * renames, moves, plays a sound, shows particles and discards the gate, checking each effect in
 * the level.
 */
package com.hp.gatewaysjs;

import com.hp.gatewaysjs.kubejs.binding.GatewayAPI;
import com.hp.gatewaysjs.kubejs.wrapper.GatewayEntityWrapper;
import com.hp.gatewaysjs.kubejs.wrapper.WaveEntityWrapper;
import com.hp.gatewaysjs.kubejs.wrapper.WaveWrapper;

import dev.shadowsoffire.gateways.entity.GatewayEntity;

import example.GatewaysJSExample;

import java.util.List;

import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WrapperTest {

    @Test
    void gateWrapperReadsAndActsOnALiveGate() {
        ServerLevel level = Hosts.level();
        GatewayAPI.createGateway(level, "gateways:overworldian", 2.5, 64, 3.5, Hosts.player(level, 0));
        GatewayEntity gate = GatewaysJSExample.lastGate(level);
        GatewayEntityWrapper wrapper = new GatewayEntityWrapper(gate);
        gate.startWave();
        assertEquals("gateways:overworldian", wrapper.getGatewayId());
        // Each coordinate is floored, so (2.5, 64, 3.5) becomes "2, 64, 3".
        assertEquals("2, 64, 3", wrapper.getBlockPos());
        assertEquals("minecraft:overworld", wrapper.getDimension());
        assertEquals(2, wrapper.getActiveEnemies());
        assertTrue(wrapper.isWaveActive());
        assertEquals(600, wrapper.getCurrentWave().getMaxWaveTime());
        // The name comes from the player passed to createGateway as summoner.
        assertEquals("Alex", wrapper.getSummonerName());

        wrapper.setCustomName("Boss Gate");
        wrapper.teleport(10, 70, 10);
        wrapper.playSound("minecraft:entity.wither.spawn");
        wrapper.spawnParticles();
        assertEquals("Boss Gate", wrapper.getCustomName());
        // The sound is placed at the new position, so teleport took effect before playSound.
        assertEquals(List.of("minecraft:entity.wither.spawn at 10.0, 70.0, 10.0"), level.getSounds());
        // Particles appear two blocks above the gate's new y of 70.
        assertEquals(List.of("SPAWNED at 10.0, 72.0, 10.0"), gate.getParticles());
        wrapper.discard();
        assertFalse(level.getEntities().contains(gate));
    }

    @Test
    void waveWrappersDescribeAGatewaysWaves() {
        // Index 1 is the overworldian gateway's second wave.
        WaveWrapper wave = new WaveWrapper(GatewayAPI.getGateway("gateways:overworldian").getNative().waves().get(1));
        assertEquals(List.of(900, 60, 1, 0, 1), List.of(wave.getMaxWaveTime(), wave.getSetupTime(),
                wave.getEntityCount(), wave.getRewardCount(), wave.getModifierCount()));
        // Entity types are listed by their descriptions, which give count and name together.
        assertEquals(List.of("1x Blaze"), wave.getEntityTypes());
        assertEquals(List.of(1), wave.getEntityCounts());
        WaveEntityWrapper entity = new WaveEntityWrapper(wave.getNative().entities().get(0));
        assertEquals("1x Blaze", entity.getDescription());
        assertFalse(entity.shouldFinalizeSpawn());
    }
}
