/*
 * Checks that the mod and its KubeJS plugin are wired up. mods.toml must name the same mod id as
 * the @Mod annotation, and constructing the mod registers it on Forge's event bus. Loading the
 * listed plugins must register the event handler class, the six script events in order, the
 * "Gateway" binding and the classes scripts may use.
 */
package com.hp.gatewaysjs;

import com.hp.gatewaysjs.kubejs.GatewayEventHandler;
import com.hp.gatewaysjs.kubejs.binding.GatewayAPI;
import com.hp.gatewaysjs.kubejs.wrapper.GatewayEntityWrapper;

import dev.latvian.mods.kubejs.KubeJSPlugins;
import dev.latvian.mods.kubejs.event.EventGroup;
import dev.latvian.mods.kubejs.util.ClassFilter;
import dev.shadowsoffire.gateways.event.GateEvent;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModLoadTest {

    @Test
    void forgeConstructsTheModThatModsTomlNames() throws IOException {
        String modsToml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes(),
                StandardCharsets.UTF_8);
        assertTrue(modsToml.contains("modId=\"" + Gatewaysjs.class.getAnnotation(Mod.class).value() + "\""));
        assertTrue(MinecraftForge.EVENT_BUS.isRegistered(new Gatewaysjs()));
    }

    @Test
    void kubeJsLoadsThePluginFromItsList() {
        // Hosts may already have run load; running it again re-registers the group and the binding
        // under the same names, replacing the earlier entries.
        KubeJSPlugins.load();
        assertTrue(MinecraftForge.EVENT_BUS.isRegistered(GatewayEventHandler.class));
        assertEquals(List.of("opened", "completed", "failed", "waveStarted", "waveEnded", "waveEntitySpawned"),
                List.copyOf(EventGroup.getGroups().get("GatewaysEvents").getHandlers().keySet()));
        assertEquals(GatewayAPI.class, KubeJSPlugins.getBindings().get("Gateway"));
        ClassFilter filter = KubeJSPlugins.getClassFilter();
        assertTrue(filter.isAllowed(GatewayEntityWrapper.class.getName()));
        assertTrue(filter.isAllowed(GatewayAPI.class.getName()));
        // GateEvent.Opened is a nested class whose name contains '$', so it passes when its outer
        // class or its package is allowed.
        assertTrue(filter.isAllowed(GateEvent.Opened.class.getName()));
    }
}
