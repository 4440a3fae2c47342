// Stand-in for Gateways to Eternity's WaveEntity: the enemies of one kind that a wave spawns.
package dev.shadowsoffire.gateways.gate;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public interface WaveEntity {
    LivingEntity createEntity(Level level);
    Component getDescription();
    boolean shouldFinalizeSpawn();
    int getCount();

    record StandardWaveEntity(EntityType<?> type, int count, boolean finalizeSpawn) implements WaveEntity {
        public LivingEntity createEntity(Level level) { return new LivingEntity(type, level); }
        public Component getDescription() { return Component.m_237113_(count + "x " + type.m_20676_().getString()); }
        public boolean shouldFinalizeSpawn() { return finalizeSpawn; }
        public int getCount() { return count; }
    }
}
