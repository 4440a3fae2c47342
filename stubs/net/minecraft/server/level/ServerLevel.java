// Stand-in for Minecraft's ServerLevel: a level on the server, which can find its nearest player.
package net.minecraft.server.level;

import java.util.Comparator;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(String dimension) {
        super(dimension);
    }

    public Player m_45924_(double x, double y, double z, double distance, boolean creativePlayers) { // getNearestPlayer
        return getEntities().stream()
                .filter(Player.class::isInstance)
                .map(Player.class::cast)
                .filter(player -> player.m_20275_(x, y, z) <= distance * distance)
                .min(Comparator.comparingDouble(player -> player.m_20275_(x, y, z)))
                .orElse(null);
    }
}
