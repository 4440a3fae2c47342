/*
 * Holds a Reward and only hands it back through getNative; no reward fields are exposed here.
 */
package com.hp.gatewaysjs.kubejs.wrapper;

import dev.shadowsoffire.gateways.gate.Reward;

public class RewardWrapper {

    private final Reward reward;

    public RewardWrapper(Reward reward) {
        this.reward = reward;
    }

    public Reward getNative() { return reward; }
}
