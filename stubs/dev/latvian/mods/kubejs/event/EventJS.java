// Stand-in for KubeJS's EventJS: the base of the events that scripts receive.
package dev.latvian.mods.kubejs.event;

public class EventJS {
}
