/*
 * Script-facing handle on a live GatewayEntity that forwards reads of its gateway id, coordinates,
 * dimension, wave state and summoner, and offers actions such as spawning items, playing sounds,
 * particles, renaming, teleport and discard. Gateway and wave data come back in freshly built
 * GatewayWrapper and WaveWrapper objects, or null when absent. The item and sound actions do
 * nothing unless the level is a ServerLevel; particles, teleport, renaming and discard call
 * straight through without that check.
 */
package com.hp.gatewaysjs.kubejs.wrapper;

import dev.shadowsoffire.gateways.entity.GatewayEntity;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;
import dev.shadowsoffire.gateways.gate.Wave;
import dev.shadowsoffire.gateways.net.ParticleMessage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GatewayEntityWrapper {

    private final GatewayEntity entity;

    public GatewayEntityWrapper(GatewayEntity entity) {
        this.entity = entity;
    }

    public GatewayEntity getNative() { return entity; }

    /**
     * A null gateway and a gateway with no registry key both yield "unknown", so callers cannot
     * tell the two cases apart from the string.
     */
    public String getGatewayId() {
        Gateway gateway = entity.getGateway();
        if (gateway != null) {
            var key = GatewayRegistry.INSTANCE.getKey(gateway);
            return key != null ? key.toString() : "unknown";
        }
        return "unknown";
    }

    /**
     * Returns the size enum constant's name, or upper-case "UNKNOWN" when no gateway is attached,
     * unlike the lower-case fallback of getGatewayId.
     */
    public String getSize() {
        Gateway gateway = entity.getGateway();
        return gateway != null ? gateway.size().name() : "UNKNOWN";
    }

    public String getUuid() {
        return entity.m_20148_().toString();
    }

    public int getId() {
        return entity.m_19879_();
    }

    public double getX() { return entity.m_20185_(); }
    public double getY() { return entity.m_20186_(); }
    public double getZ() { return entity.m_20189_(); }

    /**
     * Joins the three components read from the BlockPos with comma and space separators, giving a
     * string such as "10, 64, -3"; toString uses this form.
     */
    public String getBlockPos() {
        BlockPos pos = entity.m_20183_();
        return pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_();
    }

    public String getDimension() {
        return entity.m_9236_().m_46472_().m_135782_().toString();
    }

    public int getWave() { return entity.getWave(); }

    public int getActiveEnemies() { return entity.getActiveEnemies(); }

    public boolean isWaveActive() { return entity.isWaveActive(); }

    public int getTicksActive() { return entity.getTicksActive(); }
    public int getMaxWaveTime() { return entity.getMaxWaveTime(); }
    public int getSetupTime() { return entity.getSetupTime(); }
    public boolean isCompleted() { return entity.isCompleted(); }

    public WaveWrapper getCurrentWave() {
        Wave wave = entity.getCurrentWave();
        return wave != null ? new WaveWrapper(wave) : null;
    }

    /**
     * Passes through whatever summonerOrClosest returns; getSummonerName and getSummonerUuid
     * derive from the same call and each handle a null result.
     */
    public Player getSummoner() {
        return entity.summonerOrClosest();
    }

    public String getSummonerName() {
        Player player = getSummoner();
        return player != null ? player.m_7755_().getString() : "Unknown";
    }

    public String getSummonerUuid() {
        Player summoner = entity.summonerOrClosest();
        return summoner != null ? summoner.m_20148_().toString() : null;
    }

    /**
     * The id is parsed into a ResourceLocation and looked up in a BuiltInRegistries registry, and
     * m_41764_ is called with count before entity.spawnItem receives the stack; on a non-server
     * level the call is silently ignored.
     */
    public void spawnItem(String itemId, int count) {
        if (entity.m_9236_() instanceof ServerLevel) {
            ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(itemId)));
            stack.m_41764_(count);
            entity.spawnItem(stack);
        }
    }

    public void spawnCompletionItem(String itemId, int count) {
        if (entity.m_9236_() instanceof ServerLevel) {
            ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(itemId)));
            stack.m_41764_(count);
            entity.spawnCompletionItem(stack);
        }
    }

    /**
     * Looks the sound up by id and plays it at the entity's three coordinates with
     * SoundSource.HOSTILE, passing null as the first argument and 1.0 for both float arguments.
     */
    public void playSound(String soundId) {
        if (entity.m_9236_() instanceof ServerLevel) {
            SoundEvent sound = BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation(soundId));
            entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                    sound, SoundSource.HOSTILE, 1.0F, 1.0F);
        }
    }

    /**
     * Runs without a ServerLevel check; the second coordinate is m_20186_ plus half of m_20206_,
     * so 64 and 2 give 64 + 2/2 = 65.
     */
    public void spawnParticles() {
        entity.spawnParticle(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2f, entity.m_20189_(),
                ParticleMessage.Type.SPAWNED);
    }

    public Level getLevel() {
        return entity.m_9236_();
    }

    /**
     * Returns the level cast to ServerLevel, or null for any other Level.
     */
    public ServerLevel getServerLevel() {
        return entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null;
    }

    public void teleport(double x, double y, double z) {
        entity.m_6034_(x, y, z);
    }

    public void setCustomName(String name) {
        entity.m_6593_(Component.m_237113_(name));
    }

    public String getCustomName() {
        return entity.m_7770_() != null ? entity.m_7770_().getString() : null;
    }

    public boolean isValid() {
        return entity.isValid();
    }

    public void discard() {
        entity.m_142687_(Entity.RemovalReason.DISCARDED);
    }

    public GatewayWrapper getGateway() {
        Gateway gateway = entity.getGateway();
        return gateway != null ? new GatewayWrapper(gateway) : null;
    }

    @Override
    public String toString() {
        return "GatewayEntityWrapper{id=" + getGatewayId() +
                ", wave=" + getWave() +
                ", enemies=" + getActiveEnemies() +
                ", pos=" + getBlockPos() + '}';
    }
}
