// Stand-in for Gateways to Eternity's BossEventSettings: how a gate shows its progress.
package dev.shadowsoffire.gateways.gate;

public record BossEventSettings(boolean drawAsBar, boolean fog) {
}
