/*
 * Read-only view over a GateRules value where each getter forwards to the matching accessor with
 * no conversion or caching, so every read reflects the wrapped rules at call time.
 * GatewayWrapper.getRules builds a fresh instance of this class on every call.
 */
package com.hp.gatewaysjs.kubejs.wrapper;

import dev.shadowsoffire.gateways.gate.GateRules;

public class GateRulesWrapper {

    private final GateRules rules;

    public GateRulesWrapper(GateRules rules) {
        this.rules = rules;
    }

    public double getSpawnRange() { return rules.spawnRange(); }
    public double getLeashRange() { return rules.leashRange(); }
    public boolean isAllowDiscarding() { return rules.allowDiscarding(); }
    public boolean isPlayerDamageOnly() { return rules.playerDamageOnly(); }
    public boolean isRemoveOnFailure() { return rules.removeOnFailure(); }
    public boolean isFailOnOutOfBounds() { return rules.failOnOutOfBounds(); }
    public double getSpacing() { return rules.spacing(); }
    public double getFollowRangeBoost() { return rules.followRangeBoost(); }
    public float getDefaultDropChance() { return rules.defaultDropChance(); }
}
