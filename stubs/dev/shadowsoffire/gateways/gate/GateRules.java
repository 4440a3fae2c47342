// Stand-in for Gateways to Eternity's GateRules: how a gate spawns, holds and drops its enemies.
package dev.shadowsoffire.gateways.gate;

public record GateRules(double spawnRange, double leashRange, boolean allowDiscarding, boolean playerDamageOnly,
                        boolean removeOnFailure, boolean failOnOutOfBounds, double spacing, double followRangeBoost,
                        float defaultDropChance) {
}
