/*
 * Read-only view of a Wave, giving its two time values, the sizes of its entity, reward and
 * modifier lists, and a label and a count for each entity entry. getEntityTypes and
 * getEntityCounts each add exactly one element per entry of wave.entities(), in iteration order,
 * so index i in both lists describes the same entry.
 */
package com.hp.gatewaysjs.kubejs.wrapper;

import dev.shadowsoffire.gateways.gate.Wave;
import dev.shadowsoffire.gateways.gate.WaveEntity;

import java.util.ArrayList;
import java.util.List;

public class WaveWrapper {

    private final Wave wave;

    public WaveWrapper(Wave wave) {
        this.wave = wave;
    }

    public Wave getNative() { return wave; }

    public int getMaxWaveTime() { return wave.maxWaveTime(); }
    public int getSetupTime() { return wave.setupTime(); }

    public int getEntityCount() { return wave.entities().size(); }
    public int getRewardCount() { return wave.rewards().size(); }
    public int getModifierCount() { return wave.modifiers().size(); }

    /**
     * Only StandardWaveEntity entries contribute their description; any other subtype adds
     * "unknown", which keeps the list the same length as entities().
     */
    public List<String> getEntityTypes() {
        List<String> types = new ArrayList<>();
        for (WaveEntity we : wave.entities()) {
            if (we instanceof WaveEntity.StandardWaveEntity swe) {
                types.add(swe.getDescription().getString());
            } else {
                types.add("unknown");
            }
        }
        return types;
    }

    /**
     * Each count is read with getCount for every entry, whatever its subtype.
     */
    public List<Integer> getEntityCounts() {
        List<Integer> counts = new ArrayList<>();
        for (WaveEntity we : wave.entities()) {
            counts.add(we.getCount());
        }
        return counts;
    }

    @Override
    public String toString() {
        return "WaveWrapper{maxWaveTime=" + getMaxWaveTime() +
                ", setupTime=" + getSetupTime() +
                ", entities=" + getEntityCount() +
                ", rewards=" + getRewardCount() + '}';
    }
}
