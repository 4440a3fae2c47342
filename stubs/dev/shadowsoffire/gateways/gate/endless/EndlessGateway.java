// Stand-in for Gateways to Eternity's EndlessGateway: a gate whose waves repeat without end.
package dev.shadowsoffire.gateways.gate.endless;

import java.util.List;

import dev.shadowsoffire.gateways.gate.BossEventSettings;
import dev.shadowsoffire.gateways.gate.GateRules;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.Wave;

import net.minecraft.network.chat.TextColor;

public record EndlessGateway(Size size, TextColor color, List<Wave> waves, GateRules rules,
                            BossEventSettings bossSettings) implements Gateway {
}
