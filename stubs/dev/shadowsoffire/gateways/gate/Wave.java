// Stand-in for Gateways to Eternity's Wave: the enemies, rewards and modifiers of one wave and its timings.
package dev.shadowsoffire.gateways.gate;

import java.util.List;

public record Wave(List<WaveEntity> entities, List<String> modifiers, List<Reward> rewards, int maxWaveTime,
                   int setupTime) {
}
