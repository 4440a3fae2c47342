// Stand-in for Gateways to Eternity's Gateway: a kind of gate with its size, colour, waves and rules.
package dev.shadowsoffire.gateways.gate;

import java.util.List;

import dev.shadowsoffire.gateways.entity.GatewayEntity;

import net.minecraft.network.chat.TextColor;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface Gateway {
    Size size();
    TextColor color();
    List<Wave> waves();
    GateRules rules();
    BossEventSettings bossSettings();

    /**
     * Here both gateway kinds build the same entity class, unlike Gateways to Eternity.
     */
    default GatewayEntity createEntity(Level level, Player summoner) {
        return new GatewayEntity(level, this, summoner);
    }

    enum Size {
        SMALL(1.0F),
        MEDIUM(2.0F),
        LARGE(2.5F);

        private final float scale;

        Size(float scale) {
            this.scale = scale;
        }

        public float getScale() {
            return scale;
        }
    }
}
