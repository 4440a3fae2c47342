// Stand-in for Gateways to Eternity's NormalGateway: a gate that is completed after its last wave.
package dev.shadowsoffire.gateways.gate.normal;

import java.util.List;

import dev.shadowsoffire.gateways.gate.BossEventSettings;
import dev.shadowsoffire.gateways.gate.GateRules;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.Wave;

import net.minecraft.network.chat.TextColor;

public record NormalGateway(Size size, TextColor color, List<Wave> waves, GateRules rules,
                            BossEventSettings bossSettings) implements Gateway {
}
