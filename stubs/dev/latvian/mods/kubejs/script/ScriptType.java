// Stand-in for KubeJS's ScriptType: which scripts a registration is for.
package dev.latvian.mods.kubejs.script;

public enum ScriptType {
    SERVER
}
