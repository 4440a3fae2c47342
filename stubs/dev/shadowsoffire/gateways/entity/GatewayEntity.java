// Stand-in for Gateways to Eternity's GatewayEntity: an open gate that runs through its gateway's waves.
package dev.shadowsoffire.gateways.entity;

import java.util.ArrayList;
import java.util.List;

import dev.shadowsoffire.gateways.event.GateEvent;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;
import dev.shadowsoffire.gateways.gate.Wave;
import dev.shadowsoffire.gateways.gate.WaveEntity;
import dev.shadowsoffire.gateways.gate.endless.EndlessGateway;
import dev.shadowsoffire.gateways.gate.normal.NormalGateway;
import dev.shadowsoffire.gateways.net.ParticleMessage;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;

public class GatewayEntity extends Entity {
    private final Gateway gate;
    private final Player summoner;
    private final List<LivingEntity> enemies = new ArrayList<>();
    private final List<String> particles = new ArrayList<>();
    private int wave;
    private int ticksActive;
    private boolean waveActive;
    private boolean completed;
    private FailureReason failureReason;

    public GatewayEntity(Level level, Gateway gate, Player summoner) {
        super(level, Component.m_237113_("Gateway"));
        this.gate = gate;
        this.summoner = summoner;
    }

    public Gateway getGateway() { return gate; }
    public FailureReason getFailureReason() { return failureReason; }
    public int getWave() { return wave; }
    public boolean isWaveActive() { return waveActive; }
    public int getTicksActive() { return ticksActive; }
    public boolean isCompleted() { return completed; }
    public boolean isValid() { return GatewayRegistry.INSTANCE.getKey(gate) != null; }
    public List<String> getParticles() { return particles; }

    public float m_20206_() { // getBbHeight
        return 2.0F * gate.size().getScale();
    }

    public int getActiveEnemies() {
        return (int) enemies.stream().filter(m_9236_().getEntities()::contains).count();
    }

    public Wave getCurrentWave() {
        List<Wave> waves = gate.waves();
        if (gate instanceof EndlessGateway) return waves.get(wave % waves.size());
        return wave < waves.size() ? waves.get(wave) : null;
    }

    public int getMaxWaveTime() {
        Wave current = getCurrentWave();
        return current != null ? current.maxWaveTime() : 0;
    }

    public int getSetupTime() {
        Wave current = getCurrentWave();
        return current != null ? current.setupTime() : 0;
    }

    public Player summonerOrClosest() {
        if (summoner != null || !(m_9236_() instanceof ServerLevel level)) return summoner;
        return level.m_45924_(m_20185_(), m_20186_(), m_20189_(), gate.rules().leashRange(), false);
    }

    public void spawnItem(ItemStack stack) {
        m_9236_().m_7967_(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack));
    }

    public void spawnCompletionItem(ItemStack stack) {
        spawnItem(stack);
    }

    /**
     * Records the particle as text on the gate in this stub, whereas the library sends a particle
     * message to nearby clients.
     */
    public void spawnParticle(double x, double y, double z, ParticleMessage.Type type) {
        particles.add(type + " at " + x + ", " + y + ", " + z);
    }

    public void onGateCreated() {
        MinecraftForge.EVENT_BUS.post(new GateEvent.Opened(this));
    }

    /**
     * Only counts ticks in this stub; the library's GatewayEntity tick runs the wave logic itself,
     * counting setup and wave timers and failing the gate when they run out.
     */
    public void tick() {
        ticksActive++;
    }

    public void startWave() {
        waveActive = true;
        enemies.clear();
        for (WaveEntity waveEntity : getCurrentWave().entities()) {
            for (int i = 0; i < waveEntity.getCount(); i++) {
                LivingEntity enemy = waveEntity.createEntity(m_9236_());
                enemy.m_6034_(m_20185_(), m_20186_(), m_20189_());
                m_9236_().m_7967_(enemy);
                enemies.add(enemy);
                MinecraftForge.EVENT_BUS.post(new GateEvent.WaveEntitySpawned(this, enemy));
            }
        }
        MinecraftForge.EVENT_BUS.post(new GateEvent.WaveStarted(this));
    }

    public void endWave() {
        waveActive = false;
        MinecraftForge.EVENT_BUS.post(new GateEvent.WaveEnd(this));
        wave++;
        if (gate instanceof NormalGateway && wave >= gate.waves().size()) {
            completed = true;
            MinecraftForge.EVENT_BUS.post(new GateEvent.Completed(this));
        }
    }

    public void fail(FailureReason reason) {
        failureReason = reason;
        waveActive = false;
        MinecraftForge.EVENT_BUS.post(new GateEvent.Failed(this));
    }

    public enum FailureReason {
        TIMER_EXPIRED("The wave timer ran out");

        private final String msg;

        FailureReason(String msg) {
            this.msg = msg;
        }

        public Component getMsg() {
            return Component.m_237113_(msg);
        }
    }
}
