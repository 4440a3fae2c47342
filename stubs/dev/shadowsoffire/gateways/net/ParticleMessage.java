// Stand-in for Gateways to Eternity's ParticleMessage: the particles a gate sends to players.
package dev.shadowsoffire.gateways.net;

public class ParticleMessage {
    public enum Type {
        SPAWNED
    }
}
