/*
 * Shared test setup: class initialisation loads the KubeJS plugins and runs fillHosts once,
 * level() gives a fresh overworld ServerLevel, and player() adds a named player at (x, 64, 0).
 */
package com.hp.gatewaysjs;

import dev.latvian.mods.kubejs.KubeJSPlugins;

import example.GatewaysJSExample;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

final class Hosts {
    static {
        KubeJSPlugins.load();
        GatewaysJSExample.fillHosts();
    }

    private Hosts() {
    }

    static ServerLevel level() {
        return new ServerLevel("minecraft:overworld");
    }

    static Player player(ServerLevel level, double x) {
        Player player = new Player(level, "Alex");
        player.m_6034_(x, 64, 0);
        level.m_7967_(player);
        return player;
    }
}
