/*
 * Wraps one WaveEntity entry of a wave, exposing its count, its description reduced to a plain
 * string via getString, its shouldFinalizeSpawn flag, and the raw object.
 */
package com.hp.gatewaysjs.kubejs.wrapper;

import dev.shadowsoffire.gateways.gate.WaveEntity;

public class WaveEntityWrapper {

    private final WaveEntity waveEntity;

    public WaveEntityWrapper(WaveEntity waveEntity) {
        this.waveEntity = waveEntity;
    }

    public WaveEntity getNative() { return waveEntity; }

    public int getCount() { return waveEntity.getCount(); }
    public String getDescription() { return waveEntity.getDescription().getString(); }
    public boolean shouldFinalizeSpawn() {return waveEntity.shouldFinalizeSpawn();}
}
