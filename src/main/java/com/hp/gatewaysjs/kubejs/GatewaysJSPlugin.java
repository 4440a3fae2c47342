/*
 * Hooks the bridge into the KubeJS plugin lifecycle. init subscribes the Forge handlers and
 * registerEvents publishes the GatewaysEvents group to scripts. registerBindings exposes the
 * static query API under a global name, and registerClasses lets scripts reach the wrapper and
 * binding packages plus a listed set of Gateways classes.
 */
package com.hp.gatewaysjs.kubejs;

import com.hp.gatewaysjs.kubejs.binding.GatewayAPI;
import com.hp.gatewaysjs.kubejs.event.GatewaysEvents;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.script.BindingsEvent;
import dev.latvian.mods.kubejs.script.ScriptType;
import dev.latvian.mods.kubejs.util.ClassFilter;

/**
 * Gateway KubeJS Plugin
 */
public class GatewaysJSPlugin extends KubeJSPlugin {

    @Override
    public void init() {
        GatewayEventHandler.register();
    }

    @Override
    public void registerEvents() {
        GatewaysEvents.GROUP.register();
    }

    @Override
    public void registerBindings(BindingsEvent event) {
        // Scripts call GatewayAPI's static methods through the global name Gateway, e.g.
        // Gateway.exists(id) or Gateway.getGatewaysBySize(size).
        event.add("Gateway", GatewayAPI.class);
    }

    @Override
    public void registerClasses(ScriptType type, ClassFilter filter) {
        filter.allow("com.hp.gatewaysjs.kubejs.wrapper");
        filter.allow("com.hp.gatewaysjs.kubejs.binding");

        filter.allow("dev.shadowsoffire.gateways.entity.GatewayEntity");
        filter.allow("dev.shadowsoffire.gateways.gate.Gateway");
        filter.allow("dev.shadowsoffire.gateways.gate.Wave");
        filter.allow("dev.shadowsoffire.gateways.gate.WaveEntity");
        filter.allow("dev.shadowsoffire.gateways.gate.Reward");
        filter.allow("dev.shadowsoffire.gateways.gate.GateRules");
        filter.allow("dev.shadowsoffire.gateways.gate.GatewayRegistry");
        filter.allow("dev.shadowsoffire.gateways.event.GateEvent");
    }
}
