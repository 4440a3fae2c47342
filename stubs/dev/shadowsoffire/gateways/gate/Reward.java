// Stand-in for Gateways to Eternity's Reward: something a wave gives when it ends.
package dev.shadowsoffire.gateways.gate;

public class Reward {
}
