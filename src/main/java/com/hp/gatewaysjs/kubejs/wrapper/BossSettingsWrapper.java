/*
 * Exposes two read-only flags of a gateway's BossEventSettings, drawAsBar and fog, by forwarding
 * each getter to the wrapped settings.
 */
package com.hp.gatewaysjs.kubejs.wrapper;

import dev.shadowsoffire.gateways.gate.BossEventSettings;

public class BossSettingsWrapper {

    private final BossEventSettings settings;

    public BossSettingsWrapper(BossEventSettings settings) {
        this.settings = settings;
    }

    public boolean isDrawAsBar() {
        return settings.drawAsBar();
    }

    public boolean hasFog() {
        return settings.fog();
    }

}
